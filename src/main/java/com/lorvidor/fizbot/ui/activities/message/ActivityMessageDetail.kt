/*
 * Shows one message thread as a paged list that grows as the user scrolls. Each page request sends
 * the route and routeId read from the intent and asks for 25 entries. Each date group in a reply
 * becomes a date row followed by its detail rows, and these are appended to the adapter. A swipe
 * refresh resets paging and bumps a generation counter so that replies from earlier requests are
 * dropped. Each successful load also marks the thread read.
 */
package com.lorvidor.fizbot.ui.activities.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.Pagination
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.helpers.notification.RoutingHelper
import com.lorvidor.fizbot.helpers.utils.ListingHelper
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.messageDetail.MessageDetailAdapter
import kotlinx.android.synthetic.main.layout_activity_message_detail.*

class ActivityMessageDetail: BaseActivity(R.layout.layout_activity_message_detail), SwipeRefreshLayout.OnRefreshListener {

    lateinit var messageDetailAdapter: MessageDetailAdapter
    var pagination = Pagination(0, 0)
    var isLoadingPagination = false
    // Each request saves this value and its callback ignores the reply if onRefresh has raised it
    // since.
    private var requestGeneration = 0
    var skeleton: SkeletonScreen? = null
    private var route = ""
    private var routeId = ""
    private var messageDetailAnalyticsKey = ""
    private var rowClickAnalyticsKey = ""

    override fun loadUI() {
        super.loadUI()

        swipe_refresh.setOnRefreshListener(this)
        // A missing extra becomes an empty string; both values go into every service call.
        route = intent.getStringExtra("route") ?: ""
        routeId = intent.getStringExtra("routeId") ?: ""

        val layoutManager = LinearLayoutManager(this@ActivityMessageDetail, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = true
        messageDetailAdapter = MessageDetailAdapter(ArrayList(), this@ActivityMessageDetail, layoutManager) {

            recordAnalytics(rowClickAnalyticsKey)
            when {
                messageDetailAdapter.list.size > 0 -> {
                    // A row with listings opens them as a shared listing page titled with the
                    // toolbar text, unless its route is "BuyerPage". Every other row is routed by
                    // its own route and routeId.
                    if (it.listingList != null && it.listingList.isNotEmpty() && it.route != "BuyerPage") {
                        ListingService.openSharedListingPage(this@ActivityMessageDetail, ListingHelper.listingToIdList(it.listingList), ListingPageType.ExpertAreaExpiredListing, null, toolBarView.title, null, null, SortPageType.FizboListings)
                    }
                    else {
                        RoutingHelper.routeToPage(this@ActivityMessageDetail, it.route ?: "", it.routeId?.toString() ?: "")
                    }
                }
            }
        }

        recyclerView.adapter = messageDetailAdapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                super.onScrolled(recyclerView, dX, dY)

                // The starting Pagination(0, 0) counts as the last page, so scrolling loads
                // nothing until a reply sets the real pagination.
                if (pagination.currentPage == pagination.lastPage) {
                    return
                }

                // Date rows count here as well, so a list shorter than one page never asks for
                // more.
                if (messageDetailAdapter.list.size < 25) {
                    return
                }

                // For example, with 40 rows the next page loads once the last visible position
                // reaches 25.
                val lastVisibleItem: Int = messageDetailAdapter.layoutManager.findLastVisibleItemPosition()

                // Load the next page once the user scrolls near the end of the list
                if (!isLoadingPagination && lastVisibleItem >= messageDetailAdapter.list.size - 15) {
                    // Set before the request so later scroll events do not start a second load.
                    // The callback clears it whether the request succeeds or fails, and a refresh clears it too.
                    isLoadingPagination = true
                    getDetailMessages(true)
                }
            }
        })

        recordAnalytics(messageDetailAnalyticsKey)
        getDetailMessages(false)
    }

    private fun getDetailMessages(isPagination: Boolean) {

        if (!isPagination) {
            // The skeleton is shown only for a first load or a refresh, never for a next-page
            // load.
            skeleton = Skeleton.bind(recyclerView)
                    .adapter(messageDetailAdapter)
                    .load(R.layout.layout_message_detail_card_skeleton)
                    .color(R.color.light_gray)
                    .show()

            messageDetailAdapter.clearItems()
        }

        val list = ArrayList<Any>()
        val generation = requestGeneration
        // The page asked for is currentPage + 1, so the reset pagination asks for page 1.
        messageService.getDetailMessages(25, pagination.currentPage + 1, route, routeId) { response, p ->
            runOnUiThread {
                if (generation != requestGeneration) {
                    return@runOnUiThread
                }

                // These reset before the status check, so a failed reply also clears the spinner,
                // the skeleton and the loading flag.
                swipe_refresh.isRefreshing = false
                skeleton?.hide()
                isLoadingPagination = false

                if (response.status) {
                    // The list holds date values and detail items mixed, so the adapter must
                    // handle both types.
                    response.data?.detailData?.forEach {
                        list.add(it.date)
                        it.details.forEach { item ->
                            list.add(item)
                        }
                    }

                    // If no pagination comes back, the old values stay.
                    if (p != null) {
                        pagination = p
                    }

                    // New rows are appended, because a first load or a refresh has already emptied
                    // the list.
                    messageDetailAdapter.list.addAll(list)
                    messageDetailAdapter.notifyDataSetChanged()
                    toolBarView.title = response.data?.subject ?: ""
                    readMessages()
                }
                else {
                    // Any failure, including a next-page load, shows an alert and then closes the
                    // screen.
                    showErrorAlert(completion = {
                        finish()
                    })
                }
            }
        }
    }

    internal fun readMessages() {
        // The result is ignored.
        messageService.readMessages(route, routeId) {
        }
    }

    override fun onRefresh() {
        // Reset paging and invalidate requests still in flight before reloading from page 1.
        pagination = Pagination(0, 0)
        requestGeneration++
        isLoadingPagination = false
        messageDetailAdapter.clearItems()

        swipe_refresh.isRefreshing = true
        getDetailMessages(false)
    }
}
