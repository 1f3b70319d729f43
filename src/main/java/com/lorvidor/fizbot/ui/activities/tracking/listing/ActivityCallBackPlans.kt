/*
 * Shows the call-back reminder list: on UI load it records a page-view analytics event, sets the
 * list view to the CallBackReminder type and then triggers its load.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AgentDataListViewType
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.activity_agent_call_back_plans.*

class ActivityCallBackPlans :
    BaseActivity(R.layout.activity_agent_call_back_plans) {
    //region SystemCallBacks------------------------------------------------------------------------
    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_PAGE_VIEW)
        // The type is assigned before load() is called, so the load runs with it set.
        agentDataListView.agentDataListViewType = AgentDataListViewType.CallBackReminder
        agentDataListView.load()
    }
    //endregion
}
