/*
 * Shows a paged list of buyer referrals for one page type, with a loading skeleton,
 * pull-to-refresh and an empty-state view. The caller sets buyerReferralPageType and then calls
 * load(activity). load picks the endpoint and swipe actions, builds the adapter and skeleton,
 * installs a scroll listener that fetches later pages, and requests page 1. Each response callback
 * hops to the UI thread, appends items and switches between the list and the empty view.
 * refreshData restarts from page 1.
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
import com.lorvidor.fizbot.data.network.BuyerReferralService
import com.lorvidor.fizbot.data.network.core.Endpoints
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.shared.enums.SwipeOptionsType
import com.lorvidor.fizbot.ui.lists.buyerReferral.BuyerReferralAdapter

class LayoutBuyerReferralListView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Must be assigned before load, because configureService and loadEmptyView read it and a
     * lateinit read before assignment throws.
     */
    lateinit var buyerReferralPageType: BuyerReferralPageType
    /**
     * Assigned inside load before the first request, so response callbacks can reach
     * runOnUiThread.
     */
    lateinit var activity: Activity

    /**
     * Makes load a one-time setup; any later call only scrolls back toward the top.
     */
    private var isInitialized = false

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var adapter: BuyerReferralAdapter? = null

    /**
     * setSwipeOptions appends to this list and never clears it, so it must be filled only once;
     * the one-time setup in load ensures that.
     */
    private val swipeOptions: ArrayList<SwipeOptionsType> = arrayListOf()

    var buyerReferralService: BuyerReferralService? = null

    private var skeleton: SkeletonScreen? = null

    /**
     * A 1-based page number sent to the service as a string. totalPage comes from the latest
     * successful response.
     */
    private var currentPage = 1
    private var totalPage = 0
    private var endPointUrl = ""
    /**
     * Blocks overlapping page requests. The scroll listener sets it and every response callback
     * clears it.
     */
    var isLoadingPagination = false

    init {
        LayoutInflater.from(context).inflate(R.layout.component_buyer_referral_list_view, this)
    }

    fun load(activity: Activity) {

        if (isInitialized) {
            scrollToTop()
            return
        }

        isInitialized = true

        // Looked up in the activity, not in this view. If it is not found it stays null, and the
        // refresh-indicator updates are skipped.
        if (swipeRefreshLayout == null) {
            swipeRefreshLayout =
                activity.findViewById(R.id.swipeRefreshLayout)
        }

        // Must run before setVariables below, because it fills swipeOptions and endPointUrl.
        configureService()

        // When the adapter invokes this callback, the empty state is re-checked from the adapter's
        // current list size.
        adapter = BuyerReferralAdapter(activity) {
            loadEmptyView(adapter?.list?.size ?: 0)
        }
        adapter?.setVariables(
            findViewById(R.id.recyclerView),
            swipeOptions,
            buyerReferralPageType
        )

        buyerReferralService = BuyerReferralService(activity)

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        this.activity = activity

        // Placeholder rows cover the list until data arrives; only non-pagination loads hide or
        // show it again.
        skeleton = Skeleton.bind(findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_buyer_refferal_card_skeleton)
            .color(R.color.light_gray)
            .show()

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Paging needs more than one page and at least 15 loaded items.
                if (totalPage <= 1) return

                if ((adapter?.list?.size ?: 0) < 15) return

                val lastItem = adapter?.linearLayoutManager?.findLastVisibleItemPosition() ?: 0

                // Request the next page once the last visible item is within 10 of the end
                if (!isLoadingPagination && lastItem >= (adapter?.list?.size ?: 0) - 10 &&
                    currentPage < totalPage
                ) {
                    // The flag and the page number change before the request, so further scroll
                    // events do not fire again. For example, with 20 items and the last visible
                    // position at 10, 10 >= 20 - 10 is true, and page 2 is requested if totalPage
                    // is at least 2.
                    isLoadingPagination = true
                    currentPage += 1
                    loadBuyerData(true)
                }
            }
        })

        loadBuyerData()
    }

    /**
     * A pagination load appends quietly; otherwise the skeleton is shown for the duration of the
     * request.
     */
    private fun loadBuyerData(fromPagination: Boolean = false) {

        if (!fromPagination)
            skeleton?.show()

        buyerReferralService?.getBuyerReferrals(
            buyerReferralPageType,
            endPointUrl,
            currentPage.toString()
        ) { resp, tp ->

            activity.runOnUiThread {

                swipeRefreshLayout?.isRefreshing = false

                if (resp.status)
                {
                    // totalPage is refreshed on every success, and null data is added as an empty
                    // list.
                    totalPage = tp
                    adapter?.addItems(resp.data ?: emptyList())
                }
                else if (fromPagination)
                    // Undoes the increment from the scroll listener, so the next scroll retries
                    // the same page.
                    currentPage -= 1

                isLoadingPagination = false

                // Decides from the size of the adapter's whole list, not this response alone.
                loadEmptyView(adapter?.list?.size ?: 0)

                if (!fromPagination)
                    skeleton?.hide()
            }
        }
    }

    private fun configureService() {
        // Any other page type keeps an empty endpoint and no swipe options.
        when (buyerReferralPageType) {
            BuyerReferralPageType.OfficeBuyers -> {
                endPointUrl = Endpoints.getAgentOfficeBuyers
                setSwipeOptions(
                    SwipeOptionsType.Trash,
                    SwipeOptionsType.Track,
                    SwipeOptionsType.Call
                )
            }

            BuyerReferralPageType.ExpertArea -> {
                // Fills the endpoint's format placeholder with the sort order "created desc".
                endPointUrl =
                    String.format(
                        Endpoints.getAgentExpertAreaBuyers,
                        "created desc"
                    )
                setSwipeOptions(
                    SwipeOptionsType.Trash,
                    SwipeOptionsType.Track,
                    SwipeOptionsType.Call
                )
            }

            BuyerReferralPageType.FavouriteBuyers -> {
                endPointUrl = Endpoints.getFavoriteBuyersReferrals
                setSwipeOptions(SwipeOptionsType.UnFollow, SwipeOptionsType.Call)
            }

            else -> {
            }
        }
    }

    /**
     * Jumps only when the first visible position is past 3; any exception is swallowed.
     */
    private fun scrollToTop() {
        try {
            if ((adapter?.list?.size ?: 0) > 0) {
                val firstItem =
                    adapter?.linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                if (firstItem > 3) {
                    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * totalPage is not reset here; the next successful response overwrites it.
     */
    fun refreshData() {
        swipeRefreshLayout?.isRefreshing = true
        currentPage = 1
        try {
            adapter?.clearData()
        } catch (_: Throwable) {
        }

        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE

        loadBuyerData()
    }

    /**
     * A zero size hides the list and shows the empty view with the message for the current page
     * type; any other size shows the list.
     */
    fun loadEmptyView(listSize: Int) {
        if (listSize == 0) {

            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.VISIBLE

            when (buyerReferralPageType) {
                BuyerReferralPageType.OfficeBuyers -> {
                    findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.OfficeReferrals)
                }

                BuyerReferralPageType.ExpertArea -> {
                    findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.ExpertAreaReferrals)
                }

                BuyerReferralPageType.FavouriteBuyers -> {
                    findViewById<LayoutEmptyView>(R.id.emptyView).setPage(EmptyViewPageType.FavoriteReferrals)
                }

                else -> {
                }
            }
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            findViewById<LayoutEmptyView>(R.id.emptyView).visibility = View.GONE
        }
    }

    /**
     * Appends in the given order, which is the order handed to the adapter.
     */
    private fun setSwipeOptions(vararg options: SwipeOptionsType) {
        options.forEach { option ->
            swipeOptions.add(option)
        }
    }
}
