/*
 * A custom LinearLayout that inflates a tab bar of up to three tabs plus filter, sort and map
 * icons, and configures them from XML styled attributes. A tab click recolors the indicators,
 * updates the active-tab flags, notifies tabMenuViewInterface, and shows or hides the one shared
 * filter-check image from that tab's stored flag. Assigning tabMenuType runs updateData, which
 * builds a StatService and fetches the counts for that type, writing them into the tab count views
 * on the UI thread through the hosting Activity. The filter and map icons start activities that
 * carry searchFilter's key, and the sort icon shows a SortDialog for sortFilter; each does nothing
 * while its required field is still null.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.StatService
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.shared.interfaces.TabMenuViewInterface
import com.lorvidor.fizbot.ui.activities.other.ActivityFilterListings
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerFilter
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTrackingMap
import com.lorvidor.fizbot.ui.dialogs.SortDialog

/**
 * The constructor is the XML-inflation form; context must be non-null, because init dereferences
 * it with !! before anything else runs.
 */
class LayoutTabMenuView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Receives tab-click callbacks only from currentTabChange; the public
     * firstTabActive/secondTabActive/thirdTabActive methods never notify it.
     */
    var tabMenuViewInterface: TabMenuViewInterface? = null
    /**
     * Analytics key that openMap records only when it is non-empty.
     */
    var mapActionKey = ""
    /**
     * Read when the description text is tapped, not when setTitleText runs, so it can be assigned
     * before or after the title.
     */
    var titleActionKey = ""
    /**
     * Its key is passed to the filter and map screens; while it is null, openFilter and openMap
     * return without starting anything.
     */
    var searchFilter: SearchFilter? = null
    var sortFilter: SortFilter? = null
    var marketTrackingListingPageType: MarketTrackingListingPageType? = null
    /**
     * currentTabChange sets exactly one of these three to true; setFilterCheckState uses them to
     * decide which tab's filter flag to change.
     */
    var isFirstTabActive = false
    var isSecondTabActive = false
    var isThirdTabActive = false

    /**
     * Each tab keeps its own filter-applied flag, while a single imgFilterCheck view shows the
     * flag of whichever tab is active.
     */
    private var firstFilterCheck = false
    private var secondFilterCheck = false
    private var thirdFilterCheck = false

    /**
     * The setter calls updateData on every assignment, even when the same value is assigned again,
     * so each assignment starts a new stats request.
     */
    var tabMenuType: TabMenuType? = null
        set(value) {
            field = value
            updateData()
        }
    /**
     * Assigned only in updateData; the update*Stats helpers are called after that assignment, so
     * they never see it uninitialised.
     */
    private lateinit var statService: StatService

    init {
        // Inflating with this as the root attaches the children, so every later findViewById call
        // searches inside this view.
        LayoutInflater.from(context).inflate(R.layout.component_tab_menu_view, this)

        val typedArray = context!!.obtainStyledAttributes(
            attrs,
            R.styleable.LayoutTabMenuView,
            0, 0
        )

        // A missing title attribute becomes "", and an empty title hides that tab's whole
        // container. The text is still written into the hidden TextView.
        val firstTabMenuText = typedArray.getString(R.styleable.LayoutTabMenuView_firstTabTitle) ?: ""
        val secondTabMenuText = typedArray.getString(R.styleable.LayoutTabMenuView_secondTabTitle) ?: ""
        val thirdTabMenuText = typedArray.getString(R.styleable.LayoutTabMenuView_thirdTabTitle) ?: ""

        if (firstTabMenuText.isEmpty()) {
            findViewById<RelativeLayout>(R.id.firstTabContainer).visibility = View.GONE
        }
        if (secondTabMenuText.isEmpty()) {
            findViewById<RelativeLayout>(R.id.secondTabContainer).visibility = View.GONE
        }
        if (thirdTabMenuText.isEmpty()) {
            findViewById<RelativeLayout>(R.id.thirdTabContainer).visibility = View.GONE
        }

        findViewById<TextView>(R.id.firstTabText).text = firstTabMenuText
        findViewById<TextView>(R.id.secondTabText).text = secondTabMenuText
        findViewById<TextView>(R.id.thirdTabText).text = thirdTabMenuText

        // By default the map icon is left as the layout defines it and is shown only when set to
        // true, while the filter and sort icons stay visible unless set to false.
        val useMapFilterIcon = typedArray.getBoolean(R.styleable.LayoutTabMenuView_mapFilterIcon, false)
        val useFilterIcon = typedArray.getBoolean(R.styleable.LayoutTabMenuView_filterIcon, true)
        val useSortIcon = typedArray.getBoolean(R.styleable.LayoutTabMenuView_sortIcon, true)

        if (useMapFilterIcon) {
            findViewById<ImageView>(R.id.filterMapIcon).visibility = View.VISIBLE
        }
        if (!useFilterIcon) {
            findViewById<ImageView>(R.id.filterFilterIcon).visibility = View.GONE
        }
        if (!useSortIcon) {
            findViewById<ImageView>(R.id.filterSortIcon).visibility = View.GONE
        }

        val useTabContainer = typedArray.getBoolean(R.styleable.LayoutTabMenuView_useTabContainer, true)
        val useBottomContainer = typedArray.getBoolean(R.styleable.LayoutTabMenuView_bottomContainer, true)

        if (!useTabContainer) {
            findViewById<LinearLayout>(R.id.tabContainer).visibility = View.GONE
        }
        if (!useBottomContainer) {
            findViewById<RelativeLayout>(R.id.bottomContainer).visibility = View.GONE
        }

        // The TypedArray is returned to its pool here, after the last attribute read; it must not
        // be read after this line.
        typedArray.recycle()

        // Each container passes a one-hot state, so exactly one tab becomes active per click.
        findViewById<RelativeLayout>(R.id.firstTabContainer).setOnClickListener {
            currentTabChange(true, false, false)
        }
        findViewById<RelativeLayout>(R.id.secondTabContainer).setOnClickListener {
            currentTabChange(false, true, false)
        }
        findViewById<RelativeLayout>(R.id.thirdTabContainer).setOnClickListener {
            currentTabChange(false, false, true)
        }

        findViewById<ImageView>(R.id.filterFilterIcon).setOnClickListener {
            openFilter()
        }

        findViewById<ImageView>(R.id.filterSortIcon).setOnClickListener {
            openSort()
        }

        findViewById<ImageView>(R.id.filterMapIcon).setOnClickListener {
            openMap()
        }

        // The first tab counts as active from the start without any click or callback, so an early
        // setFilterCheckState call stores firstFilterCheck.
        isFirstTabActive = true
    }

    /**
     * Each call replaces the click listener on the description text.
     */
    fun setTitleText(text: String) {
        findViewById<TextView>(R.id.descriptionText).text = text
        findViewById<TextView>(R.id.descriptionText).setOnClickListener {
            AnalyticsHelper.recordAnalytics(context, this.titleActionKey)
        }
    }

    /**
     * Example: tapping the second tab colors the indicators g80/m100/g80 and sets the flags
     * false/true/false. It then calls secondTabClicked and shows imgFilterCheck only if
     * secondFilterCheck is true. The flags are written before the callback, so a listener reading
     * isSecondTabActive already sees the new state.
     */
    private fun currentTabChange(tab1State: Boolean, tab2State: Boolean, tab3State: Boolean) {
        findViewById<LinearLayout>(R.id.firstTabIndicator).background = ContextCompat.getDrawable(context, if (tab1State) R.color.m100 else R.color.g80)
        findViewById<LinearLayout>(R.id.secondTabIndicator).background = ContextCompat.getDrawable(context, if (tab2State) R.color.m100 else R.color.g80)
        findViewById<LinearLayout>(R.id.thirdTabIndicator).background = ContextCompat.getDrawable(context, if (tab3State) R.color.m100 else R.color.g80)

        isFirstTabActive = tab1State
        isSecondTabActive = tab2State
        isThirdTabActive = tab3State

        if (tab1State) {
            this.tabMenuViewInterface?.firstTabClicked()
            if (firstFilterCheck) {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.GONE
            }
        }

        if (tab2State) {
            this.tabMenuViewInterface?.secondTabClicked()
            if (secondFilterCheck) {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.GONE
            }
        }

        if (tab3State) {
            this.tabMenuViewInterface?.thirdTabClicked()
            if (thirdFilterCheck) {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.GONE
            }
        }
    }

    /**
     * Recolors the indicators only; the active-tab flags, the filter-check image and the listener
     * are left unchanged. The same holds for the two methods that follow.
     */
    fun firstTabActive() {
        findViewById<LinearLayout>(R.id.firstTabIndicator).background = ContextCompat.getDrawable(context, R.color.m100)
        findViewById<LinearLayout>(R.id.secondTabIndicator).background = ContextCompat.getDrawable(context, R.color.g80)
        findViewById<LinearLayout>(R.id.thirdTabIndicator).background = ContextCompat.getDrawable(context, R.color.g80)
    }

    fun secondTabActive() {
        findViewById<LinearLayout>(R.id.firstTabIndicator).background = ContextCompat.getDrawable(context, R.color.g80)
        findViewById<LinearLayout>(R.id.secondTabIndicator).background = ContextCompat.getDrawable(context, R.color.m100)
        findViewById<LinearLayout>(R.id.thirdTabIndicator).background = ContextCompat.getDrawable(context, R.color.g80)
    }

    fun thirdTabActive() {
        findViewById<LinearLayout>(R.id.firstTabIndicator).background = ContextCompat.getDrawable(context, R.color.g80)
        findViewById<LinearLayout>(R.id.secondTabIndicator).background = ContextCompat.getDrawable(context, R.color.g80)
        findViewById<LinearLayout>(R.id.thirdTabIndicator).background = ContextCompat.getDrawable(context, R.color.m100)
    }

    /**
     * Each call builds a fresh StatService and starts one request for the current tabMenuType; a
     * null or unmatched type starts none.
     */
    fun updateData() {
        if (context == null) return

        statService = StatService(context)

        when (tabMenuType) {
            TabMenuType.ListingTracking -> {
                updateListingTrackingStats()
            }
            TabMenuType.OwnListing -> {
                updateOwnListingTrackingStats()
            }
            TabMenuType.BuyerTracking -> {
                updateBuyerTrackingStats()
            }
            TabMenuType.CallNotes -> {
                updateCallNotesTrackingStats()
            }
            TabMenuType.ListingTransaction -> {
                updateListingTransactionStats()
            }
            else -> {
            }
        }
    }

    /**
     * Results reach the UI only when context is an Activity; otherwise runOnUiThread is never
     * reached and the response is dropped.
     */
    private fun updateBuyerTrackingStats() {
        statService.getBuyerTrackStats { serviceResponse ->
            (context as? Activity)?.runOnUiThread {
                if (serviceResponse.status) {
                    // A null data object or count renders as "" because of the elvis operator,
                    // while a failed status renders "-".
                    findViewById<TextView>(R.id.firstTabCount).text = "${serviceResponse.data?.buyerCount ?: ""}"
                    findViewById<TextView>(R.id.secondTabCount).text = "${serviceResponse.data?.favouriteCount ?: ""}"
                } else {
                    findViewById<TextView>(R.id.firstTabCount).text = "-"
                    findViewById<TextView>(R.id.secondTabCount).text = "-"
                }
            }
        }
    }

    private fun updateListingTrackingStats() {
        statService.getListingTrackDetailStats { serviceResponse ->
            (context as? Activity)?.runOnUiThread {
                if (serviceResponse.status) {
                    // With a successful status but null data the lambda returns early, so the
                    // counts from an earlier response stay on screen.
                    val data = serviceResponse.data ?: return@runOnUiThread

                    findViewById<TextView>(R.id.firstTabCount).text = "${data.newListingCount}"
                    findViewById<TextView>(R.id.secondTabCount).text = "${data.oldListingCount}"
                    findViewById<TextView>(R.id.thirdTabCount).text = "${data.expiredListingCount}"
                } else {
                    findViewById<TextView>(R.id.firstTabCount).text = "-"
                    findViewById<TextView>(R.id.secondTabCount).text = "-"
                    findViewById<TextView>(R.id.thirdTabCount).text = "-"
                }
            }
        }
    }

    /**
     * Same flow as the listing-tracking stats, but it reads the fresh, tired and expired counts.
     */
    private fun updateOwnListingTrackingStats() {
        statService.getOwnListingTrackStats { serviceResponse ->
            (context as? Activity)?.runOnUiThread {
                if (serviceResponse.status) {
                    val data = serviceResponse.data ?: return@runOnUiThread

                    findViewById<TextView>(R.id.firstTabCount).text = "${data.freshListingCount}"
                    findViewById<TextView>(R.id.secondTabCount).text = "${data.tiredListingCount}"
                    findViewById<TextView>(R.id.thirdTabCount).text = "${data.expiredListingCount}"
                } else {
                    findViewById<TextView>(R.id.firstTabCount).text = "-"
                    findViewById<TextView>(R.id.secondTabCount).text = "-"
                    findViewById<TextView>(R.id.thirdTabCount).text = "-"
                }
            }
        }
    }

    private fun updateCallNotesTrackingStats() {
        // Fills only the first two counts, from the call and note totals.
        statService.getListingTrackPageStats { serviceResponse ->
            (context as? Activity)?.runOnUiThread {
                if (serviceResponse.status) {
                    val data = serviceResponse.data ?: return@runOnUiThread

                    findViewById<TextView>(R.id.firstTabCount).text = "${data.callCount}"
                    findViewById<TextView>(R.id.secondTabCount).text = "${data.noteCount}"
                } else {
                    findViewById<TextView>(R.id.firstTabCount).text = "-"
                    findViewById<TextView>(R.id.secondTabCount).text = "-"
                }
            }
        }
    }

    /**
     * Fills only the first two counts, from the own and other listing totals.
     */
    private fun updateListingTransactionStats() {
        statService.getListingTransactionStats { serviceResponse ->
            (context as? Activity)?.runOnUiThread {
                if (serviceResponse.status) {
                    val data = serviceResponse.data ?: return@runOnUiThread

                    findViewById<TextView>(R.id.firstTabCount).text = "${data.ownListingCount}"
                    findViewById<TextView>(R.id.secondTabCount).text = "${data.otherListingCount}"
                } else {
                    findViewById<TextView>(R.id.firstTabCount).text = "-"
                    findViewById<TextView>(R.id.secondTabCount).text = "-"
                }
            }
        }
    }

    /**
     * BuyerTracking opens ActivityBuyerFilter with no extras. Every other type, and a null type,
     * opens ActivityFilterListings with showMapType false and the filter key under "searchKey".
     */
    private fun openFilter() {
        if (searchFilter == null) return

        var intent: Intent? = null
        if (tabMenuType == null) {
            intent = Intent(context, ActivityFilterListings::class.java)
            intent.putExtra("showMapType", false)
            intent.putExtra("searchKey", searchFilter!!.key)
        } else {
            when (tabMenuType) {
                TabMenuType.BuyerTracking -> {
                    intent = Intent(context, ActivityBuyerFilter::class.java)
                }
                else -> {
                    intent = Intent(context, ActivityFilterListings::class.java)
                    intent.putExtra("showMapType", false)
                    intent.putExtra("searchKey", searchFilter!!.key)
                }
            }
        }

        context.startActivity(intent)
    }

    /**
     * Returns silently while sortFilter is null; otherwise a new SortDialog is created on each
     * tap.
     */
    private fun openSort() {
        val sortData = this.sortFilter ?: return
        val sortDialog = SortDialog()
        sortDialog.showDialog(sortData)
    }

    /**
     * The analytics key is recorded before the null checks, so it is logged even when no map
     * screen opens. The page type travels as its ordinal in string form, so an ordinal of 2 is
     * sent as "2".
     */
    fun openMap() {
        if (this.mapActionKey.isNotEmpty()) {
            AnalyticsHelper.recordAnalytics(context, this.mapActionKey)
        }

        if (marketTrackingListingPageType == null) return
        if (searchFilter == null) return

        val intent = Intent(context, ActivityMarketTrackingMap::class.java)
        intent.putExtra("type", marketTrackingListingPageType!!.ordinal.toString())
        intent.putExtra("filterKey", searchFilter!!.key)
        context.startActivity(intent)
    }

    /**
     * Hides only the filter icon; the separate search-key extras in openFilter are not affected.
     */
    fun hideSearch() {
        findViewById<ImageView>(R.id.filterFilterIcon).visibility = View.GONE
    }

    fun hideSort() {
        findViewById<ImageView>(R.id.filterSortIcon).visibility = View.GONE
    }

    /**
     * Stores state for the active tab, then refreshes the shared image. Example: when the second
     * tab is active, setFilterCheckState(true) sets secondFilterCheck and shows imgFilterCheck.
     * Switching back to the first tab hides the image again if firstFilterCheck is still false.
     */
    fun setFilterCheckState(state: Boolean) {
        if (isFirstTabActive) {
            firstFilterCheck = state
        }

        if (isSecondTabActive) {
            secondFilterCheck = state
        }

        if (isThirdTabActive) {
            thirdFilterCheck = state
        }

        if (isFirstTabActive) {
            if (firstFilterCheck) {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.GONE
            }
        }

        if (isSecondTabActive) {
            if (secondFilterCheck) {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.GONE
            }
        }

        if (isThirdTabActive) {
            if (thirdFilterCheck) {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.imgFilterCheck).visibility = View.GONE
            }
        }
    }
}
