/*
 * Shows a paged, refreshable list of listings inside a custom LinearLayout whose inflated layout
 * holds a RecyclerView and an empty-state view. load must run first: it builds the adapter,
 * services, skeleton placeholder and a scroll listener, then calls loadListingData, which picks a
 * source from the preset listings, listingPageType and idListLoad. Each network reply is handled
 * on the UI thread: items are appended to the adapter, the skeleton and refresh spinner are
 * cleared, the tab title gets the item count, and loadEmptyView switches between the list and the
 * empty state. Scrolling near the end bumps currentListingPage and loads more, while refreshData
 * resets to page one and reloads.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.enums.EmptyViewPageType
import com.lorvidor.fizbot.ui.lists.listing.ListingAdapter
import kotlinx.android.synthetic.main.component_listing_list_view.view.*
import type.BoundingBoxInput

/**
 * Has only the (Context, AttributeSet) constructor, so it is built through layout inflation or by
 * code that passes attributes. Its children are reached through the synthetic recyclerView and
 * emptyView properties.
 */
class LayoutListingListView : LinearLayout {

    lateinit var listingAdapter: ListingAdapter
    /**
     * Holds the total page count from the last reply and starts at 0; the scroll listener stops
     * asking for more pages only when this is exactly 1.
     */
    internal var totalPage = 0

    /**
     * Set once the first result arrives, whether it succeeded or failed; once true, load only
     * scrolls to the top and refreshData is allowed to run.
     */
    var isInitialized = false

    /**
     * When true, and the page type is neither BuyerListings nor SendListings, pages are fetched by
     * the IDs in listingsIdList instead of by search.
     */
    var idListLoad = false
    /**
     * Page number sent to the services, starting at 1; it is raised before a load-more request and
     * lowered again when that request fails or is not needed.
     */
    var currentListingPage = 1

    var buyer: Buyer? = null

    /**
     * Preset items; when non-empty they are shown as they are and no service call is made.
     */
    var listings: List<Listing>? = null
    /**
     * Must be set before load, because loadListingData returns without fetching while it is null.
     */
    var listingPageType: ListingPageType? = null

    var sortFilter: SortFilter? = null
    var searchFilter: SearchFilter? = null
    private lateinit var listingService: ListingService
    private lateinit var buyerService: BuyerService

    /**
     * Page size for search and buyer requests; the scroll listener's 15-item threshold is a
     * separate literal.
     */
    var limit = 15
    /**
     * Prevents overlapping load-more requests; the scroll listener sets it and every reply path
     * clears it.
     */
    var isLoadingPagination = false

    var skeleton: SkeletonScreen? = null
    var listingsIdList = ArrayList<Int>()

    var isGoneSwipe = false

    var tabMenuView: LayoutTabMenuView? = null

    /**
     * The host may assign this; if it is still null at load, it is looked up in the activity by
     * R.id.swipeRefresh.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_listing_list_view, this)
    }

    lateinit var activity: Activity

    /**
     * A second call loads nothing and only returns the list to the top, so the view keeps its
     * items when shown again.
     */
    fun load(activity: FragmentActivity) {
        if (isInitialized) {
            scrollToTop()
            return
        }
        // The adapter invokes this lambda to re-run the empty-state check with its current list
        // size.
        listingAdapter = ListingAdapter {
            loadEmptyView(listingAdapter.list.size)
        }
        this.activity = activity
        // The adapter receives the page type and buyer as they are at this moment, so set both
        // before calling load.
        listingAdapter.setVariables(context, recyclerView, listingPageType, buyer)
        listingService = ListingService(context)
        buyerService = BuyerService(context)

        recyclerView.adapter = listingAdapter


        if (swipeRefreshLayout == null) {
            swipeRefreshLayout = activity.findViewById(R.id.swipeRefresh)
        }

        // Puts a skeleton placeholder over the RecyclerView using the listing-card skeleton layout
        // and shows it at once; replies hide it only for a first page.
        skeleton =
            Skeleton.bind(recyclerView)
                .adapter(listingAdapter)
                .load(R.layout.layout_listing_card_skeleton)
                .color(R.color.light_gray).show()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A list of fewer than 15 items counts as a single page, so no load-more is
                // attempted.
                if (listingAdapter.list.size < 15) {
                    return
                }

                val lastVisibleItem = listingAdapter.linearLayoutManager.findLastVisibleItemPosition()
                // For example, with 15 items, reaching position 10 (15 - 5) requests page 2, but
                // only if no request is pending and totalPage is not 1.
                if (!isLoadingPagination && lastVisibleItem >= listingAdapter.list.size - 5 && totalPage != 1) {
                    isLoadingPagination = true
                    currentListingPage++
                    loadListingData(true)
                }

            }
        })

        loadListingData()
    }

    /**
     * Jumps to position 0 only when the first visible position is past 3; for example, 5 jumps
     * back and 2 stays. Any Throwable is swallowed.
     */
    private fun scrollToTop() {
        try {
            if (listingAdapter.list.size > 0) {
                val firstVisiblePosition =
                    listingAdapter.linearLayoutManager.findFirstVisibleItemPosition()

                if (firstVisiblePosition > 3) {
                    recyclerView.scrollToPosition(0)
                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Ends a failed request: a failed load-more gives its page back for the next scroll, and the
     * list stays usable for refresh and paging.
     */
    private fun endFailedLoad(isLoadMore: Boolean) {
        if (!isLoadMore) {
            skeleton?.hide()
        } else {
            currentListingPage--
        }
        loadEmptyView(listingAdapter.itemCount)
        isInitialized = true
        isLoadingPagination = false
    }

    private fun loadListingData(isLoadMore: Boolean = false) {
        // On the preset-listings path nothing is requested. A load-more here undoes the page bump
        // and clears the flag, so scrolling never fetches beyond the preset items.
        if (listings != null && listings!!.isNotEmpty()) {
            swipeRefreshLayout?.isRefreshing = false
            if (isLoadMore) {
                currentListingPage--
                isLoadingPagination = false
                return
            }
            // A refresh has already cleared the adapter, so these same items are added again
            // rather than doubled.
            listingAdapter.addItems(listings!!)
            loadEmptyView(listings!!.size)
            skeleton?.hide()
            isInitialized = true

            if (context != null) {
                // The title shows the adapter's item count, or "--" when the list is empty; if
                // getLanguages returns null, the title is left unchanged.
                val lang = context.getLanguages(
                    R.string.smart_map_listings_page_listing_found,
                    if (listingAdapter.list.size > 0) listingAdapter.list.size.toString() else "--"
                )

                if (lang != null) {
                    tabMenuView?.setTitleText(lang)
                }
            }

            return
        }

        // Without a page type there is nothing to request, so the method stops here.
        val listingPageType = listingPageType ?: return

        // Only first-page loads show the skeleton; a load-more keeps the existing rows visible.
        if (!isLoadMore)
            skeleton?.show()

        if (listingPageType == ListingPageType.BuyerListings) {
            // Buyer listings need a buyer; with none, nothing is requested and the skeleton and
            // spinner are left as they are.
            val buyer = buyer ?: return
            buyerService.getBuyerListings(
                buyer,
                limit,
                currentListingPage
            ) { response, total ->
                activity.runOnUiThread {
                    // The reply is handled through runOnUiThread, so views and fields are changed
                    // there, and the spinner stops whatever the outcome.
                    swipeRefreshLayout?.isRefreshing = false

                    if (response.status) {
                        // In this branch totalPage always takes the reported total, unlike the
                        // search branch below.
                        totalPage = total

                        // The entry animation is set only for a first page, so appended pages do
                        // not replay it.
                        if (!isLoadMore) {
                            val animation =
                                AnimationUtils.loadLayoutAnimation(
                                    context,
                                    R.anim.layout_animation
                                )
                            recyclerView.layoutAnimation = animation
                        }

                        listingAdapter.addItems(response.data ?: emptyList())

                        if (context != null) {
                            val lang = context.getLanguages(
                                R.string.smart_map_listings_page_listing_found,
                                if (listingAdapter.list.size > 0) listingAdapter.list.size.toString() else "--"
                            )

                            if (lang != null) {
                                tabMenuView?.setTitleText(lang)
                            }
                        }
                    } else if (isLoadMore) {
                        // On failure only a load-more gives its page back; a failed first page
                        // stays on page 1.
                        currentListingPage--
                    }
                    // These steps run on success and on failure, so the skeleton clears and
                    // isInitialized becomes true either way.
                    isLoadingPagination = false
                    loadEmptyView(listingAdapter.itemCount)
                    if (!isLoadMore) {
                        skeleton?.hide()
                    }
                    isInitialized = true
                }
            }
        } else if (listingPageType == ListingPageType.SendListings) {
            // Send listings come only from listings; when none are set, the SendListings empty
            // page is shown and nothing is fetched.
            isLoadingPagination = false
            loadEmptyView(listings?.size ?: 0)
            if (!isLoadMore) {
                skeleton?.hide()
            }
            isInitialized = true
        } else if (idListLoad) {
            // Requests the page given by currentListingPage with the current search and sort
            // filters; no limit is passed on this path.
            listingService.getListingsById(
                listingsIdList,
                currentListingPage,
                searchFilter,
                sortFilter,
                listingPageType
            ) { response ->
                activity.runOnUiThread {
                    swipeRefreshLayout?.isRefreshing = false
                    if (response.status) {
                        if (!isLoadMore) {
                            val animation =
                                AnimationUtils.loadLayoutAnimation(
                                    context,
                                    R.anim.layout_animation
                                )
                            recyclerView.layoutAnimation = animation

                            skeleton?.hide()
                        }

                        listingAdapter.addItems(response.data ?: emptyList())
                        loadEmptyView(listingAdapter.itemCount)
                        isInitialized = true
                        isLoadingPagination = false
                        if (context != null) {
                            val lang = context.getLanguages(
                                R.string.smart_map_listings_page_listing_found,
                                if (listingAdapter.list.size > 0) listingAdapter.list.size.toString() else "--"
                            )

                            if (lang != null) {
                                tabMenuView?.setTitleText(lang)
                            }
                        }
                    } else {
                        // Failure handling is shared with the search branch through endFailedLoad.
                        endFailedLoad(isLoadMore)
                    }
                }
            }

        } else {
            var boundingBoxInput: BoundingBoxInput? = null
            // Only the two map page types limit the search to the bounding box last stored by
            // MapHelper; other types search without one.
            if (listingPageType == ListingPageType.MapExpertArea
                || listingPageType == ListingPageType.MapFree
            ) {
                boundingBoxInput = MapHelper.getLastBoundingBoxInput(context)
            }

            // The page number is sent as text, so page 3 becomes "3", together with limit, the
            // filters and the page type.
            listingService.searchListing(
                "${currentListingPage}",
                limit,
                searchFilter,
                sortFilter,
                listingPageType,
                boundingBoxInput = boundingBoxInput
            ) { response, _totalPage ->
                activity.runOnUiThread {
                    swipeRefreshLayout?.isRefreshing = false
                    if (response.status) {
                        if (!isLoadMore) {
                            val animation =
                                AnimationUtils.loadLayoutAnimation(
                                    context,
                                    R.anim.layout_animation
                                )
                            recyclerView.layoutAnimation = animation

                            skeleton?.hide()
                        }

                        // A reported total of 1 is not stored, so totalPage keeps its earlier
                        // value in that case.
                        if (_totalPage != 1) {
                            totalPage = _totalPage
                        }

                        val data = response.data ?: emptyList()
                        listingAdapter.addItems(data)
                        loadEmptyView(listingAdapter.itemCount)
                        isInitialized = true
                        isLoadingPagination = false
                    } else {
                        endFailedLoad(isLoadMore)
                    }

                    // Unlike the other branches, this one refreshes the title after a failure too.
                    if (context != null) {
                        val lang = context.getLanguages(
                            R.string.smart_map_listings_page_listing_found,
                            if (listingAdapter.list.size > 0) listingAdapter.list.size.toString() else "--"
                        )

                        if (lang != null) {
                            tabMenuView?.setTitleText(lang)
                        }
                    }

                }
            }
        }
    }

    /**
     * A size of 0 hides the RecyclerView and shows the empty view, with the page chosen from
     * listingPageType; any other size shows the list instead.
     */
    internal fun loadEmptyView(size: Int) {
        if (size == 0) {
            recyclerView.visibility = GONE
            emptyView.visibility = VISIBLE
            // With no page type, the empty view is shown without choosing a page, and types with
            // no case keep whatever page it already had.
            val listingPageType = listingPageType ?: return
            when (listingPageType) {
                ListingPageType.ExpertAreaNewListing -> {
                    emptyView.setPage(EmptyViewPageType.ExpertAreaNewListings)
                }

                ListingPageType.ExpertAreaOldListing -> {
                    emptyView.setPage(EmptyViewPageType.ExpertAreaOldListings)
                }

                ListingPageType.ExpertAreaExpiredListing -> {
                    emptyView.setPage(EmptyViewPageType.ExpertAreaExpiredListings)
                }

                ListingPageType.ExpertAreaArchivedListing -> {
                    emptyView.setPage(EmptyViewPageType.ExpertAreaArchivedListings)
                }

                ListingPageType.ListingTrackingNewListing -> {
                    emptyView.setPage(EmptyViewPageType.ListingTrackingNewListings)
                }

                ListingPageType.ListingTrackingOldListing -> {
                    emptyView.setPage(EmptyViewPageType.ListingTrackingOldListings)
                }

                ListingPageType.ListingTrackingExpiredListing -> {
                    emptyView.setPage(EmptyViewPageType.ListingTrackingExpiredListings)
                }

                ListingPageType.OwnListingNew -> {
                    emptyView.setPage(EmptyViewPageType.OwnListingNew)
                }

                ListingPageType.OwnListingExpired -> {
                    emptyView.setPage(EmptyViewPageType.OwnListingExpired)
                }

                ListingPageType.OwnListingsTired -> {
                    emptyView.setPage(EmptyViewPageType.OwnListingTired)
                }

                ListingPageType.OwnListingTransaction -> {
                    emptyView.setPage(EmptyViewPageType.OwnListingTransaction)
                }

                ListingPageType.GetListing -> {
                    emptyView.setPage(EmptyViewPageType.GetListing)
                }

                ListingPageType.AgentTransactions -> {
                    emptyView.setPage(EmptyViewPageType.AgentTransaction)
                }

                ListingPageType.BuyerListings -> {
                    emptyView.setPage(EmptyViewPageType.BuyerListings)
                }

                ListingPageType.SendListings -> {
                    emptyView.setPage(EmptyViewPageType.SendListings)
                }

                // OwnListings reuses the empty page for new own listings.
                ListingPageType.OwnListings -> {
                    emptyView.setPage(EmptyViewPageType.OwnListingNew)
                }

                ListingPageType.MapFree, ListingPageType.MapExpertArea -> {
                    emptyView.setPage(EmptyViewPageType.Maps)
                }

                else -> {
                }
            }
        } else {
            recyclerView.visibility = VISIBLE
            emptyView.visibility = GONE
        }
    }

    /**
     * Does nothing before the first result. After that it restarts from page 1 with an empty
     * adapter and reloads from the same source.
     */
    fun refreshData() {
        if (!isInitialized) {
            return
        }
        swipeRefreshLayout?.isRefreshing = true
        // Only the page counter is reset; totalPage and isLoadingPagination keep their current
        // values.
        currentListingPage = 1
        try {
            // Any error from clearing is swallowed, so the reload still runs.
            listingAdapter.clearData()
        } catch (e: Throwable) {
        }
        // The list is shown before the reply arrives; loadEmptyView switches back to the empty
        // view if the reload yields nothing.
        recyclerView.visibility = VISIBLE
        emptyView.visibility = GONE
        loadListingData()
    }
}
