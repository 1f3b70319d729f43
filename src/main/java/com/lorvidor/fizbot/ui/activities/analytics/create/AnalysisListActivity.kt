/*
 * Shows the user's saved analyses in a vertical list, opens a report when a row is tapped, and
 * deletes a row after a yes/no prompt. loadUI wires the views and creates the adapter. onResume
 * then registers the app bar listener and fetches the list. Each service callback hops to the UI
 * thread, stops loading, and updates the shared adapter and the empty view. The offset listener is
 * added in onResume and removed in onPause, so it is active only while the page is in the
 * foreground.
 */
package com.lorvidor.fizbot.ui.activities.analytics.create

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.Analytics
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisReportActivity
import com.lorvidor.fizbot.ui.components.LayoutEmptyView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.analytics.AnalyticsAdapter

class AnalysisListActivity :
    BaseActivity(R.layout.activity_analysis_list),
    SwipeRefreshLayout.OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Assigned in loadUI; getAnalysis and the delete callback read it, so loadUI must run before
     * either, or the lateinit access throws.
     */
    private lateinit var analyticsAdapter: AnalyticsAdapter

    override fun loadUI() {
        super.loadUI()

        recordAnalytics(
            AnalyticsHelper.ANALYTICS_LIST_PAGE_VIEW
        )

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

        findViewById<FloatingActionButton>(R.id.select_area_button).setOnClickListener {
            changePage(AnalysisSelectAreaActivity::class.java)
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Starts empty; the two lambdas send row taps and remove actions back to this activity.
        analyticsAdapter = AnalyticsAdapter(
            ArrayList(),
            { onAnalyticsClicked(it) },
            { onRemoveAnalytics(it) }
        )

        findViewById<RecyclerView>(R.id.recyclerView).adapter = analyticsAdapter
    }

    override fun onResume() {
        super.onResume()

        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)

        // Fetching here reloads the list whenever the page returns to the foreground, for example
        // after a report or area-selection page closes.
        getAnalysis()
    }

    private fun getAnalysis() {
        this.startLoading()
        analyticsServices.getAnalyticsList {
            // View changes must run on the main thread, whatever thread delivers the callback.
            runOnUiThread {
                finishLoading()
                // Clears the pull-to-refresh spinner on both success and failure.
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                if (it.status) {
                    // Null data counts as 0, so the empty view is shown.
                    this.loadEmptyView(it.data?.count() ?: 0)

                    // Copies into a new ArrayList, which keeps the adapter's list mutable for the
                    // remove call in onRemoveAnalytics.
                    analyticsAdapter.list = ArrayList(it.data ?: emptyList())

                    analyticsAdapter.notifyDataSetChanged()
                } else {
                    showErrorAlert()
                }
            }
        }
    }

    private fun onAnalyticsClicked(item: Analytics) {
        putExtra("analyticsId", "${item.id}")

        changePage(AnalysisReportActivity::class.java)
    }

    private fun onRemoveAnalytics(item: Analytics) {
        // Deletion runs only when the user confirms; both buttons are added before showAlert.
        alertViewHelper.addPositiveButton(getLanguages(R.string.shared_yes)) {
            recordAnalytics(AnalyticsHelper.ANALYTICS_LIST_DELETE_ACTION)
            startLoading()
            analyticsServices.deleteAnalytics(item) {
                runOnUiThread {
                    finishLoading()
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    if (it.status) {
                        // The item is dropped locally only after the service reports success;
                        // remove uses equality and drops the first match.
                        analyticsAdapter.list.remove(item)

                        analyticsAdapter.notifyDataSetChanged()

                        // Uses the count after removal, so deleting the only remaining item gives
                        // 0 and shows the empty view.
                        this.loadEmptyView(analyticsAdapter.list.count())
                    } else {
                        showErrorAlert()
                    }
                }
            }
        }

        alertViewHelper.addNegativeButton(
            getLanguages(R.string.shared_no)
        )

        alertViewHelper.showAlert(
            getLanguages(R.string.analytics_list_page_delete_title),
            AlertViewType.Prompt,
            getLanguages(
                R.string.analytics_list_page_delete_subtitle
            )
        )
    }

    /**
     * A count of 0 shows the empty view and hides the list, and sets the page type only in that
     * case; any other count does the reverse.
     */
    fun loadEmptyView(count: Int) {
        if (count == 0) {
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE

            findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.AnalyticsList)
        } else {
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }

    override fun onRefresh() {
        // Reuses the same fetch, which also resets isRefreshing when it finishes.
        getAnalysis()
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = verticalOffset == 0
    }

    override fun onPause() {
        super.onPause()

        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }
}
