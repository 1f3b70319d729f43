/*
 * Shows the agreements from miscService in a vertical list and opens the tapped one in
 * ActivityUserAggrementsWeb. A page-view event is recorded on load. Each tap records that item's
 * own analytics key, then passes its url and name as extras.
 */
package com.lorvidor.fizbot.ui.activities.account

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Aggrement
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.aggrement.AggrementAdapter

import java.util.ArrayList

class ActivityUserAggrements: BaseActivity(R.layout.activity_layout_user_aggrement) {

    lateinit var list: ArrayList<Aggrement>

    override fun loadUI() {
        super.loadUI()

        recordAnalytics(AnalyticsHelper.USER_AGGREMENTS_PAGE_VIEW)
        list = miscService.getAggrements()

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ActivityUserAggrements, LinearLayoutManager.VERTICAL, false)
        }

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The "url" and "title" keys must match the ones ActivityUserAggrementsWeb reads from
            // its intent.
            adapter = AggrementAdapter(list) {
                recordAnalytics(it.analyticsKey)
                putExtra("url", it.url)
                putExtra("title", it.name)
                changePage(ActivityUserAggrementsWeb::class.java)
            }
        }

    }

}
