/*
 * Hosts two list views, calls and notes, switched by a tab menu so that only one is visible at a
 * time. loadUI gives each view its type, registers this activity as the tab listener and calls the
 * first tab handler directly, so the calls list is shown and loaded on entry. Each tab handler
 * records its own page-view event, flips visibility and loads only the list it shows, so a list
 * loads again every time its tab is picked.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import androidx.core.view.isVisible
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AgentDataListViewType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.shared.interfaces.TabMenuViewInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.activity_agent_call_notes.*

class ActivityListingNoteCalls :
    BaseActivity(R.layout.activity_agent_call_notes),
    TabMenuViewInterface {
    //region SystemCallBacks------------------------------------------------------------------------
    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_CALL_NOTES_PAGE_VIEW)
    }

    override fun loadUI() {
        super.loadUI()
        agentDataListViewCalls.agentDataListViewType = AgentDataListViewType.Calls
        agentDataListViewNotes.agentDataListViewType = AgentDataListViewType.Notes
        tabMenuView.tabMenuType = TabMenuType.CallNotes
        tabMenuView.tabMenuViewInterface = this
        // Sets the opening state, and also records the calls page-view on top of the screen-level
        // event.
        firstTabClicked()
    }
//endregion

    //region Overrides-----------------------------------------------------------------------------
    override fun firstTabClicked() {
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_CALL_PAGE_VIEW)
        agentDataListViewCalls.isVisible = true
        agentDataListViewNotes.isVisible = false
        agentDataListViewCalls.load()
    }

    override fun secondTabClicked() {
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_NOTE_PAGE_VIEW)
        agentDataListViewCalls.isVisible = false
        agentDataListViewNotes.isVisible = true
        agentDataListViewNotes.load()
    }

    override fun thirdTabClicked() {
    }
    //endregion
}
