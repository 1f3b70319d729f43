/*
 * A bottom bar for a map screen with list, report and filter buttons, each of which can be hidden
 * through XML attributes. Clicks go to state that the host assigns after construction. The list
 * button goes to mapBottomViewInterface, the report button uses the current map position from
 * mapHelper, and the filter button uses the active searchFilter. Each handler returns without
 * effect while its dependency is still null. The filter screen is started for a result, and
 * filterIsActive only toggles the filter badge for the host to call.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.interfaces.MapBottomViewInterface
import com.lorvidor.fizbot.ui.activities.analytics.create.AnalysisSelectAreaActivity
import com.lorvidor.fizbot.ui.activities.other.ActivityFilterListings
import kotlinx.android.synthetic.main.component_map_bottom_view.view.*

class LayoutMapBottomView(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    var mapHelper: MapHelper? = null
    var searchFilter: SearchFilter? = null
    var supportFragmentManager: FragmentManager? = null

    var mapBottomViewInterface: MapBottomViewInterface? = null
    var listingService: ListingService? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_map_bottom_view, this)

        // This throws if context is null, because of the !! operator.
        val ta = context!!.obtainStyledAttributes(attrs,
            R.styleable.LayoutMapBottomView, 0, 0)

        // All three default to true, so a container is hidden only when its attribute is
        // explicitly false, and nothing here sets one back to visible.
        val isShowFilter =  ta.getBoolean(R.styleable.LayoutMapBottomView_lmbv_showFilter, true)
        val isShowList = ta.getBoolean(R.styleable.LayoutMapBottomView_lmbv_showList, true)
        val isShowReport = ta.getBoolean(R.styleable.LayoutMapBottomView_lmbv_showReport, true)

        if (!isShowList) {
            listContainer.visibility = View.GONE
        }

        if (!isShowReport) {
            reportContainer.visibility = View.GONE
        }

        if (!isShowFilter) {
            filterContainer.visibility = View.GONE
        }

        listBtn.setOnClickListener {
            listBtnClicked()
        }

        reportBtn.setOnClickListener {
            reportBtnClicked()
        }

        filterBtn.setOnClickListener {
            filterBtnClicked()
        }

        listingService = ListingService(context)

        ta.recycle()
    }

    // BUTTONS
    private fun listBtnClicked() {
        mapBottomViewInterface?.listBtnClicked()
    }

    private fun reportBtnClicked() {
        val mapHelper = this.mapHelper ?: return

        val currentLat = mapHelper.currentLatitude
        val currentLong = mapHelper.currentLongitude

        val intent = Intent(context, AnalysisSelectAreaActivity::class.java)
        // Both coordinates travel as strings, so the receiving activity has to read them with
        // getStringExtra and parse them back to numbers.
        intent.putExtra("latitude", currentLat.toString())
        intent.putExtra("longitude", currentLong.toString())
        context.startActivity(intent)
    }

    private fun filterBtnClicked() {
        val searchFilter = this.searchFilter ?: return

        // The event is logged only when a filter exists, right before the filter screen opens.
        AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.SMART_MAP_FILTER_ACTION)
        val intent = Intent(context, ActivityFilterListings::class.java)
        intent.putExtra("showMapType", true)
        // The cast throws if the context is not an Activity. The result returns to that activity
        // with request code StaticVariables.SEARCH_TRIGGERED, which it must match.
        intent.putExtra("searchKey", searchFilter.key)
        (context as Activity).startActivityForResult(intent, StaticVariables.SEARCH_TRIGGERED)
    }

    fun filterIsActive(isFilter: Boolean) {
        // The badge is set to GONE rather than INVISIBLE, so it takes no space when no filter is
        // active.
        viewFilterNotify.visibility = if (isFilter) { View.VISIBLE } else { View.GONE }
    }
}
