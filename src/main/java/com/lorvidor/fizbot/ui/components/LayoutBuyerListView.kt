/*
 * A paginated buyer list that swaps between a RecyclerView and an empty view. load() must run
 * first, because it builds the adapter, service, skeleton and scroll listener once and then
 * fetches page 1. Service results come back through a callback and are applied on the UI thread:
 * items are appended, totalPage is updated and the empty view is re-evaluated. Scrolling near the
 * end requests the next page, while refreshData clears the list and restarts from page 1.
 * currentPage, totalPage and isLoadingPagination are shared between the scroll listener and the
 * load callback.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.data.network.core.Endpoints
import com.lorvidor.fizbot.shared.enums.BuyerListPageType
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.ui.lists.buyer.BuyerAdapter

class LayoutBuyerListView(context: Context?, set: AttributeSet?): LinearLayout(context, set) {
    var buyerService: BuyerService? = null

    /**
     * 1-based page number sent to the service. It is raised before a pagination request and
     * lowered again if that request fails.
     */
    private var currentPage = 1

    /**
     * Blocks a second page request while one is still in flight. It is cleared in every load
     * callback.
     */
    var isLoadingPagination = false

    var adapter: BuyerAdapter? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    var buyerListPageType: BuyerListPageType? = null

    lateinit var activity: Activity

    private var skeleton: SkeletonScreen? = null

    /**
     * Total pages from the last successful response. It stays 0 until then, which keeps pagination
     * off.
     */
    private var totalPage = 0

    private var isInitialized = false

    init {
        LayoutInflater.from(context).inflate(R.layout.component_buyer_list_view, this)
    }

    fun load(activity: Activity) {
        // Later calls never reload. They only scroll back toward the top.
        if (isInitialized) {
            scrollToTop()
            return
        }
        isInitialized = true
        if (swipeRefreshLayout == null) {
            // Looked up in the activity, not inside this view.
            swipeRefreshLayout = activity.findViewById(R.id.swipeRefreshLayout)
        }
        // The adapter callback re-evaluates the empty view from the current list size.
        adapter = BuyerAdapter(activity) {
            loadEmptyView(adapter?.list?.size ?: 0)
        }
        adapter?.setVariables(findViewById(R.id.recyclerView), buyerListPageType)
        buyerService = BuyerService(activity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        this.activity = activity
        skeleton = Skeleton.bind(findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_buyer_card_skeleton)
            .color(R.color.light_gray)
            .show()
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Return if no more pages
                if (totalPage <= 1) return
                // Return if list item count < 15
                if ((adapter?.list?.size ?: 0) < 15) return
                val lastVisibleItemPosition =
                    adapter?.linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                // For example, with 20 items and totalPage 3, page 2 is requested once the last
                // visible position reaches 10.
                if (!isLoadingPagination && lastVisibleItemPosition >= (adapter?.list?.size ?: 0) - 10
                    && currentPage < totalPage) {
                    isLoadingPagination = true
                    currentPage += 1
                    loadBuyerData(true)
                }
            }
        })
        loadBuyerData()
    }

    private fun loadBuyerData(fromPagination: Boolean = false) {
        if (!fromPagination) skeleton?.show()
        buyerService?.listBuyers(Endpoints.getBuyers, currentPage.toString()) { response, total ->
            activity.runOnUiThread {
                swipeRefreshLayout?.isRefreshing = false
                if (response.status) {
                    totalPage = total
                    adapter?.addItems(response.data ?: emptyList())
                } else if (fromPagination) {
                    // Rolling back lets the next scroll retry the same page.
                    currentPage -= 1
                }
                isLoadingPagination = false
                loadEmptyView(adapter?.list?.size ?: 0)
                // The skeleton is hidden only for full loads, matching when it was shown.
                if (!fromPagination) skeleton?.hide()
            }
        }
    }

    private fun scrollToTop() {
        try {
            if ((adapter?.list?.size ?: 0) > 0) {
                val lastVisibleItemPosition =
                    adapter?.linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                // Uses the first visible position and jumps to 0 only when it is past 3. Any
                // exception thrown here is swallowed.
                if (lastVisibleItemPosition > 3) findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            }
        } catch (e: Throwable) {}
    }

    fun refreshData() {
        swipeRefreshLayout?.isRefreshing = true
        // totalPage keeps its old value until the page-1 response replaces it.
        currentPage = 1
        try {
            adapter?.clearData()
        }catch (e: Throwable){}
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE
        loadBuyerData()
    }

    private fun loadEmptyView(count: Int) {
        // A count of 0 hides the list and shows the empty view configured for the buyer list page.
        if (count == 0) {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.BuyerList)
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE
        }
    }
}
