/*
 * Shows the full detail screen for one listing and the user actions on it. loadUI reads the
 * listing id, arms call detection and the scroll behaviour, and requests the detail. Once
 * `listing` is set, updateUI fills the header, then the transaction, history, analysis, similar
 * and rent sections, and wires the buttons that open other screens and dialogs. Follow, trash and
 * undo share the `transactionPending` guard, so only one of them runs at a time. A phone call is
 * logged only when a sticky ListingCallEvent has armed `isCallStarted` before CallDetect reports
 * the call start and end. Event-bus subscriptions are active only between onStart and onStop.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.events.ListingCallEvent
import com.lorvidor.fizbot.events.ListingEventItem
import com.lorvidor.fizbot.events.ListingStatEvent
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.interpolators.FavAnimationInterpolator
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.CallDetect
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.interfaces.AnimationEndInterface
import com.lorvidor.fizbot.shared.interfaces.CallDetectInterface
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.listing.ListingCallsDialog
import com.lorvidor.fizbot.ui.dialogs.listing.ListingMoreDialog
import com.lorvidor.fizbot.ui.dialogs.listing.ListingNotesDialog
import com.lorvidor.fizbot.ui.dialogs.listing.ListingTransactionDialog
import com.lorvidor.fizbot.ui.dialogs.listing.ListingUpsertNoteDialog
import com.lorvidor.fizbot.ui.lists.listingSlider.ListingSliderAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CallDetectInterface so that its callStarted and callEnded overrides can turn phone
 * call notifications into a logged call for this listing.
 */
class ActivityListing : BaseActivity(R.layout.layout_activity_listing_detail), CallDetectInterface {

    /**
     * Busy flag shared by follow, trash and undo: each returns at once while it is true and sets
     * it before sending its request. In this class only the follow callbacks clear it. It is
     * internal so code outside the class can also read or clear it.
     */
    internal var transactionPending = false

    /**
     * Parsed from the "listingId" string extra in loadUI. It stays null only on the path where the
     * activity finishes.
     */
    private var listingId: Int? = null
    /**
     * Armed by onCallEvent and cleared by callEnded. While it is false, the CallDetect callbacks
     * record nothing.
     */
    private var isCallStarted = false
    /**
     * Call outcome sent with the call log: "-1" once a call starts and "1" once it ends. Both
     * start and end times come from DateHelper.getCurrentDate.
     */
    private var connectionStatus = ""
    private var connectionStarted = ""
    private var connectionEnded = ""

    /**
     * Must be assigned before updateUI, updateStats or any click handler runs, because every one
     * of them reads it without a check. It is internal so it can be set from outside this class.
     */
    internal lateinit var listing: Listing
    /**
     * Holds the last dialog opened by openMore, so that onStatEvent can dismiss it after a
     * transaction change.
     */
    private var listingMoreDialog: ListingMoreDialog? = null
    /**
     * Rebuilt on every updateUI call that has images, from a fresh copy of the image list.
     */
    private lateinit var listingSliderAdapter: ListingSliderAdapter
    /**
     * Created only when a listing id is present. onDestroy checks isInitialized before
     * unregistering it.
     */
    private lateinit var callDetect: CallDetect

    /**
     * Entry point from BaseActivity. Without a "listingId" extra the screen finishes straight
     * away. With one, it sets up call detection and scrolling, then starts the detail request. The
     * extra must be a decimal integer string for toInt to succeed.
     */
    override fun loadUI() {
        super.loadUI()

        if (intent.getStringExtra("listingId") != null) {
            listingId = intent.getStringExtra("listingId")!!.toInt()
            callDetect = CallDetect()
            callDetect.setVariables(this, this)
            // The scroll listener is attached before the data arrives, so it works as soon as the
            // content is shown.
            onScroll()
            fetchListing()
        }else {
            finish()
        }
    }

    /**
     * Hides the tenure/category line (txtType) once the scroll view has moved more than 50 pixels
     * down, and shows it again at or above that point. For example, scrollY 51 hides it and
     * scrollY 50 shows it.
     */
    private fun onScroll() {
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 50) {
                findViewById<TextView>(R.id.txtType).visibility = View.GONE
            }else {
                findViewById<TextView>(R.id.txtType).visibility = View.VISIBLE

            }
        }
    }

    /**
     * Shows the loading state and asks listingService for the detail. The result goes to a
     * ListingDetailHandler built with this activity, so updateUI is not called here.
     */
    private fun fetchListing() {
        startLoading()
        listingService.getListingDetail(listingId, ListingDetailHandler(this))
    }

    /**
     * Renders the whole screen from `listing`. It ends by delegating to the five section setup
     * methods and attaching every click listener. Most lines turn a null field into 0, "" or "--"
     * rather than failing.
     */
    internal fun updateUI() {
        // The toolbar title picks a case in order: a closed deal with an id wins, then a passive
        // listing, otherwise the new-listing title.
        if (listing.closedListingDeal?.id != null) {
            findViewById<LayoutToolBarView>(R.id.toolBarView).title = (
                R.string.listing_detail_page_transaction_title.localized()
            )
        } else {
            if (listing.isPassive) {
                findViewById<LayoutToolBarView>(R.id.toolBarView).title = (
                    R.string.listing_detail_page_expired_title.localized()
                )
            } else {
                findViewById<LayoutToolBarView>(R.id.toolBarView).title = (
                    R.string.listing_detail_page_new_title.localized()
                )

            }
        }

        // A null daysOnMarket counts as 0. Then 0 shows the "today" text, 1 the "yesterday" text,
        // and any other value, for example 12, shows "12 " plus the day label.
        if ((listing.daysOnMarket ?: 0) == 0) {
            findViewById<TextView>(R.id.txtDayLabel).text = R.string.shared_today.localized()
        } else if ((listing.daysOnMarket ?: 0) == 1) {
            findViewById<TextView>(R.id.txtDayLabel).text = R.string.shared_yestarday.localized()
        } else {
            findViewById<TextView>(R.id.txtDayLabel).text = "${listing.daysOnMarket ?: 0} ${R.string.shared_day.localized()}"
        }

        // Rooms and floor only apply to residential listings, so both rows are hidden otherwise.
        // Their text is still filled in below.
        if (!listing.isResidencial()) {
            findViewById<LinearLayout>(R.id.roomView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.floorView).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.roomView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.floorView).visibility = View.VISIBLE

        }
        // Shows rooms plus saloons, for example room "3" and saloonCount 1 give "3 + 1". A null
        // room shows "0".
        findViewById<TextView>(R.id.txtRoom).text = "${listing.room ?: "0"} + ${listing.saloonCount ?: 0}"
        // An age group of exactly "0" gets its own localized text. Any other value, or null as "",
        // is shown as is.
        if (listing.ageGroupName == "0") {
            findViewById<TextView>(R.id.txtYear).text = R.string.listing_detail_page_zero.localized()
        } else {
            findViewById<TextView>(R.id.txtYear).text =
                "${listing.ageGroupName ?: ""}"
        }

        // Produces text like "3.<floor label> / 8" from floor 3 and totalFloor 8. Missing values
        // leave blanks around the separators.
        findViewById<TextView>(R.id.txtFloor).text =
            "${listing.floor ?: ""}.${R.string.listing_detail_page_floor.localized()} / ${listing.totalFloor ?: ""}"

        findViewById<TextView>(R.id.txtOwner).text = listing.ownerType

        // listingType 1 to 4 each set their own text colour and background drawable on the owner
        // badge. A null type becomes 0, and 0 or any other value leaves the badge styling
        // unchanged.
        val type = listing.listingType ?: 0
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.txtOwnerShort).setTextColor(Color.parseColor("#36CC4D"))
                findViewById<LinearLayout>(R.id.viewOwner).setBackgroundResource(R.drawable.layout_fizbo_background)
            }
            2 -> {
                findViewById<TextView>(R.id.txtOwnerShort).setTextColor(Color.parseColor("#BF2626"))
                findViewById<LinearLayout>(R.id.viewOwner).setBackgroundResource(R.drawable.layout_portfoy_background)
            }
            3 -> {
                findViewById<TextView>(R.id.txtOwnerShort).setTextColor(Color.parseColor("#EBB33D"))
                findViewById<LinearLayout>(R.id.viewOwner).setBackgroundResource(R.drawable.layout_office_background)

            }
            4 -> {
                findViewById<TextView>(R.id.txtOwnerShort).setTextColor(Color.parseColor("#5417A3"))
                findViewById<LinearLayout>(R.id.viewOwner).setBackgroundResource(R.drawable.layout_agent_background)

            }
        }

        if (listing.isPassive) {
            findViewById<ImageView>(R.id.imageDayView)
                .setImageResource(R.drawable.listingpassive)
        }else{
            findViewById<ImageView>(R.id.imageDayView)
                .setImageResource(R.drawable.listingactive)
        }

        // The sold/rented label only appears when a closed deal with an id exists. The wording
        // follows isRental.
        if (listing.closedListingDeal?.id == null) {
            findViewById<LinearLayout>(R.id.transactionView).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.transactionView).visibility = View.VISIBLE
            if (listing.isRental()) {
                findViewById<TextView>(R.id.txtTransactionLabel).text =
                    R.string.listing_detail_page_status_rent.localized()
            } else {
                findViewById<TextView>(R.id.txtTransactionLabel).text =
                    R.string.listing_detail_page_status_sold.localized()
            }
        }

        // The short badge text depends only on rental versus sale, whatever the listingType colour
        // is.
        if (listing.isRental()) {
            findViewById<TextView>(R.id.txtOwnerShort).text =
                R.string.shared_rent_short_key.localized()
        } else {
            findViewById<TextView>(R.id.txtOwnerShort).text =
                R.string.shared_sale_short_key.localized()
        }

        // With at least one image, the slider and its counter are shown and a new adapter is
        // attached. With a null or empty list, the placeholder image replaces both.
        if ((listing.images?.size ?: 0) > 0) {
            findViewById<ViewPager>(R.id.recyclerViewSlider).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.noImage).visibility = View.GONE
            findViewById<TextView>(R.id.txtImageRow).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.counterView).visibility = View.VISIBLE

            listingSliderAdapter = ListingSliderAdapter(
                    listing.images?.toList() ?: listOf(),
                    listing.id,
                    this
            )
            findViewById<ViewPager>(R.id.recyclerViewSlider).adapter = listingSliderAdapter
            // The counter starts at page 1, for example "1 / 5" for five images.
            findViewById<TextView>(R.id.txtImageRow).text =
                "1 / ${listing.images?.size ?: ""}"

            findViewById<ViewPager>(R.id.recyclerViewSlider).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // ViewPager positions are zero-based, so position 2 of 5 images shows "3 / 5".
                    override fun onPageSelected(position: Int) {
                        findViewById<TextView>(R.id.txtImageRow).text =
                            "${position + 1} / ${listing.images?.size ?: ""}"
                        
                    }
                })
        }else {
            findViewById<ViewPager>(R.id.recyclerViewSlider).visibility = View.GONE
            findViewById<ImageView>(R.id.noImage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtImageRow).visibility = View.GONE
            findViewById<LinearLayout>(R.id.counterView).visibility = View.GONE
        }

        if (listing.isFollowed) {
            findViewById<ImageView>(R.id.imgStar)
                .setImageResource(R.drawable.starfill)
        }else {
            findViewById<ImageView>(R.id.imgStar)
                .setImageResource(R.drawable.star)
        }
        // The currency symbol is stripped from wherever formatPrice placed it and then put back in
        // front with a space. The result always reads symbol, space, number. For example, a
        // formatted "1,000$" becomes "$ 1,000".
        val priceString =
            PriceHelper.formatPrice(
                listing.price?.toString() ?: "",
                listing.priceCurrencySymbol ?: ""
            ).replace(
                listing.priceCurrencySymbol ?: "",
                ""
            )
        findViewById<TextView>(R.id.txtPrice).text =
            "${listing.priceCurrencySymbol ?: ""} $priceString"
        findViewById<TextView>(R.id.txtType).text =
            "${listing.tenure ?: ""}    |    ${listing.categoryType ?: ""}"

        findViewById<TextView>(R.id.txtSquare).text =
            "${listing.netArea ?: 0}${listing.areaSymbol ?: ""}"

        // The per-area price is shown only when analyticsDetail exists, even though the value
        // comes from listing.m2Price. A null m2Price is formatted as 0.0.
        if (listing.analyticsDetail != null) {

            val stats = PriceHelper.formatPrice((listing.m2Price
                ?: 0.0).toString(), "${listing.priceCurrencySymbol ?: ""}/${listing.areaSymbol ?: ""}")
            findViewById<TextView>(R.id.txtSquarePrice).text = stats

        }else {
            findViewById<TextView>(R.id.txtSquarePrice).text = "--"

        }

        // The price-change badge only shows when analyticsDetail exists and its percent truncates
        // to a non-zero integer.
        if (listing.analyticsDetail != null) {
            val priceRatio =
                listing.analyticsDetail!!.priceChangePercent
            // toInt truncates toward zero, so 0.7 hides the badge, 12.9 shows "%12" on the up
            // branch, and -7.8 shows "%7" on the down branch.
            if (priceRatio.toInt() != 0) {
                findViewById<TextView>(R.id.txtPriceChangeAmount).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txtPriceChangeRate).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgPriceChange).visibility = View.VISIBLE

                if (priceRatio.toInt() > 0) {
                    findViewById<ImageView>(R.id.imgPriceChange)
                        .setImageResource(R.drawable.priceup)
                    findViewById<TextView>(R.id.txtPriceChangeRate).setTextColor(
                        Color.parseColor("#FF0800")
                    )
                    findViewById<TextView>(R.id.txtPriceChangeRate).text =
                        "%${priceRatio.toInt()}"

                } else {
                    findViewById<ImageView>(R.id.imgPriceChange)
                        .setImageResource(R.drawable.pricedown)
                    findViewById<TextView>(R.id.txtPriceChangeRate).setTextColor(
                        Color.parseColor("#04CD18")
                    )
                    findViewById<TextView>(R.id.txtPriceChangeRate).text =
                        "%${priceRatio.toInt() * -1}"
                }

                // The struck-through text shows the first price, using the same strip-and-prefix
                // formatting as the current price.
                val startPrice = PriceHelper.formatPrice(
                    listing.firstPrice.toString(),
                    "${listing.priceCurrencySymbol ?: ""}"
                ).replace(listing.priceCurrencySymbol ?: "", "")
                findViewById<TextView>(R.id.txtPriceChangeAmount).paintFlags =
                    findViewById<TextView>(R.id.txtPriceChangeAmount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                findViewById<TextView>(R.id.txtPriceChangeAmount).text = "${listing.priceCurrencySymbol ?: ""} $startPrice"
            } else {
                findViewById<TextView>(R.id.txtPriceChangeAmount).visibility = View.GONE
                findViewById<TextView>(R.id.txtPriceChangeRate).visibility = View.GONE
                findViewById<ImageView>(R.id.imgPriceChange).visibility = View.GONE
            }
        }else {
            findViewById<TextView>(R.id.txtPriceChangeAmount).visibility = View.GONE
            findViewById<TextView>(R.id.txtPriceChangeRate).visibility = View.GONE
            findViewById<ImageView>(R.id.imgPriceChange).visibility = View.GONE
        }

        // Contact name, then " / " and the office name only when the office name is non-empty. A
        // null contact name starts from "".
        var pattern =
            (listing.contacFullName ?: "")
        if (listing.officeName?.isNotEmpty() == true) {
            pattern += "${" / "}${listing.officeName
                ?: ""}"
        }

        // Syncs the trash/undo visibility with the current isNotInterested value before the
        // listeners are attached.
        onNotInterestedChange()

        findViewById<TextView>(R.id.txtTitleDescp).text = pattern

        // A null title also passes this check and sets empty text. Only an empty, non-null title
        // leaves the view's existing text untouched.
        if (listing.title?.isEmpty() != true) {
            findViewById<TextView>(R.id.txtDescription).text =
                listing.title ?: ""
        }

        findViewById<TextView>(R.id.txtLocation).text =
            "${listing.county ?: ""}${" / "}${listing.district ?: ""}"

        findViewById<LinearLayout>(R.id.lnrDetail).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                openListingSource()
            }
        })
        findViewById<LinearLayout>(R.id.lnrMap).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                openListingMap()

            }
        })

        findViewById<ImageView>(R.id.imgMore).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                openMore()
            }
        })

        setUpTransactionSection()
        setUpHistorySection()
        setUpAnalysisSection()
        setUpSimilarSection()
        setUpRentSection()


        // Star, trash and undo all go through handlers that check transactionPending first.
        findViewById<ImageView>(R.id.imgStar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onFollowClicked()

            }
        })
        findViewById<ImageView>(R.id.imgTrash).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onTrashClicked()

            }
        })
        findViewById<ImageView>(R.id.imgUndo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onUndoClicked()

            }
        })

        findViewById<LinearLayout>(R.id.lnrCallHistory).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                ListingCallsDialog().showDialog(listing, this@ActivityListing)
            }
        })


        // With no notes, tapping opens the upsert dialog with null, meaning no existing note is
        // passed in. Otherwise the notes list dialog opens.
        findViewById<LinearLayout>(R.id.lnrNotes).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if ((listing.notes?.size ?: 0) == 0) {
                    ListingUpsertNoteDialog().showDialog(listing, null)
                } else {
                    ListingNotesDialog().showDialog(listing)
                }
            }
        })
    }

    /**
     * Logs a source-page analytics event, then opens the source screen with the whole listing in
     * the intent.
     */
    private fun openListingSource() {
        this.recordAnalytics(AnalyticsHelper.LISTING_DETAIL_SOURCE_PAGE_VIEW)
        val intent = Intent(this, ActivityListingSourceDetail::class.java)
        intent.putExtra("listing", listing)
        startActivity(intent)
    }

    private fun openListingMap() {
        val intent = Intent(this, ActivityListingMap::class.java)
        intent.putExtra("listing", listing)
        startActivity(intent)
    }

    /**
     * Vibrates, then replaces the remembered dialog with a new one and shows it.
     */
    private fun openMore() {
        vibratePhone()
        listingMoreDialog = ListingMoreDialog()
        listingMoreDialog?.showDialog(listing)
    }

    /**
     * Short 70 ms haptic tick. API 26 and later use VibrationEffect with the default amplitude;
     * older devices fall back to the millisecond overload.
     */
    private fun vibratePhone() {
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(70)
        }
    }

    /**
     * The transaction card appears only for a closed deal with an id. Every value in it comes from
     * closedListingDeal, except the area and publish date, which come from listing.
     */
    private fun setUpTransactionSection() {
        if (listing.closedListingDeal?.id == null) {
            findViewById<RelativeLayout>(R.id.lnrTransaction).visibility =
                View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.lnrTransaction).visibility =
                View.VISIBLE
            val closedListingDeal = listing.closedListingDeal!!

            findViewById<TextView>(R.id.txtTransactionTitle).text =
                "    ${R.string.listing_detail_page_transaction_title.localized()}    "

            val closedPriceString = PriceHelper.formatPrice(
                (closedListingDeal.closedPrice?.toString() ?: ""),
                closedListingDeal.closedPriceCurrencySymbol ?: ""
            ).replace(closedListingDeal.closedPriceCurrencySymbol ?: "", "")

            findViewById<TextView>(R.id.txtClosedPrice).text =
                "${closedListingDeal.closedPriceCurrencySymbol ?: ""} $closedPriceString"


            // Closed price per area is closedPrice divided by netArea, for example 500000 / 100 =
            // 5000.0. A null or non-positive netArea skips the division and shows "--".
            val closedArea = listing.netArea?.toDouble() ?: 0.0
            val closedPrice = if (closedArea > 0) (closedListingDeal.closedPrice?.toDouble()
                ?: 0.0) / closedArea else 0.0
            val closedPriceMString = PriceHelper.formatPrice(closedPrice.toString(), closedListingDeal.closedPriceCurrencySymbol ?: "").replace(closedListingDeal.closedPriceCurrencySymbol ?: "", "")
            findViewById<TextView>(R.id.txtClosedAreaPrice).text =
                if (closedArea > 0) "${closedListingDeal.closedPriceCurrencySymbol ?: ""} $closedPriceMString" else "--"

            findViewById<TextView>(R.id.txtClosedSource).text = closedListingDeal.scope ?: ""

            // Only an empty closedAt shows "--". A null closedAt fails this check and is passed to
            // getDateDiffirence along with publishedAt.
            if (closedListingDeal.closedAt?.isEmpty() == true) {
                findViewById<TextView>(R.id.txtClosedTime).text = "--"
            }else {
                var day = DateHelper.getDateDiffirence(
                    listing.publishedAt,
                    closedListingDeal.closedAt
                )
                // A same-day close reports "0" days, which is shown as "1".
                if (day == "0") {
                    day = "1"
                }
                findViewById<TextView>(R.id.txtClosedTime).text =
                    "${day} ${R.string.shared_day.localized()}"
            }

            // Office transactions cannot be edited here: the button is disabled and dimmed.
            // Otherwise it opens the transaction dialog with the current deal.
            if (!listing.isOfficeTransaction) {
                findViewById<LinearLayout>(R.id.btnUpdateTransaction)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            ListingTransactionDialog().showDialog(
                                listing,
                                listing.closedListingDeal
                            )
                        }
                    })
            }else {
                findViewById<LinearLayout>(R.id.btnUpdateTransaction).isEnabled = false
                findViewById<LinearLayout>(R.id.btnUpdateTransaction).alpha = 0.5f
            }
        }
    }

    /**
     * Fills the history card: entry date, call and note counts, days on market and the
     * price-change summary. Null counts show 0.
     */
    private fun setUpHistorySection() {
        findViewById<TextView>(R.id.txtHistoryTitle).text =
            "    ${R.string.listing_detail_page_history_title.localized()}    "
        val entryDate = DateHelper.getShortDateNewFormat((listing.firstPublishedAt ?: ""))
        findViewById<TextView>(R.id.txtEntryDate).text =
            "${R.string.listing_detail_page_entry_date.localized()} ${entryDate}"
        findViewById<TextView>(R.id.txtCallCount).text =
            "${listing.callCount ?: 0}"
        findViewById<TextView>(R.id.txtNoteCount).text =
            "${listing.noteCount ?: 0}"

        findViewById<TextView>(R.id.txtDaysOnMarket).text =
            "${listing.daysOnMarket ?: 0} ${R.string.shared_day.localized()}"

        // Any recorded price change adds "( N )" to the title. The colour and wording then follow
        // the sign of priceChangePercent, for example -5 shows "%5" with the down text.
        val priceChangeCount = listing.priceChanges.size
        if (priceChangeCount > 0) {
            findViewById<TextView>(R.id.txtPriceChangeTitle).text = "${R.string.listing_detail_page_price_change_title.localized()} ( ${priceChangeCount} )"
            if ((listing.priceChangePercent ?: 0) > 0) {
                findViewById<TextView>(R.id.txtPriceChangeDetail).text =
                    "%${listing.priceChangePercent ?: 0} ${R.string.listing_detail_page_price_up.localized()}"
                findViewById<TextView>(R.id.txtPriceChangeDetail).setTextColor(Color.parseColor("#FF0800"))
            } else if ((listing.priceChangePercent ?: 0) < 0) {
                findViewById<TextView>(R.id.txtPriceChangeDetail).text =
                    "%${(listing.priceChangePercent ?: 0) * -1} ${R.string.listing_detail_page_price_down.localized()}"
                findViewById<TextView>(R.id.txtPriceChangeDetail).setTextColor(Color.parseColor("#04CD18"))
            } else {
                // A non-empty change list whose net percent is 0 falls back to the same no-change
                // text as an empty list.
                findViewById<TextView>(R.id.txtPriceChangeDetail).setTextColor(Color.parseColor("#8092A3"))
                findViewById<TextView>(R.id.txtPriceChangeTitle).text =
                    R.string.listing_detail_page_price_change_title.localized()
                findViewById<TextView>(R.id.txtPriceChangeDetail).text =
                    R.string.listing_detail_page_no_price_change.localized()
            }
        } else {
            findViewById<TextView>(R.id.txtPriceChangeDetail).setTextColor(Color.parseColor("#8092A3"))
            findViewById<TextView>(R.id.txtPriceChangeTitle).text =
                R.string.listing_detail_page_price_change_title.localized()
            findViewById<TextView>(R.id.txtPriceChangeDetail).text =
                R.string.listing_detail_page_no_price_change.localized()
        }

        findViewById<LinearLayout>(R.id.lnrHistoryDetail).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ActivityListing, ActivityListingHistory::class.java)
                intent.putExtra("listing", listing)
                startActivity(intent)
            }
        })
    }

    /**
     * The comparison card is active only when analyticsDetail exists and its ratio rounds to a
     * non-zero whole percent.
     */
    private fun setUpAnalysisSection() {
        findViewById<TextView>(R.id.txtAnalysisTitle).text =
            "    ${R.string.listing_detail_page_analysis_title.localized()}    "
        if (listing.analyticsDetail != null) {
            // The ratio is scaled to percent and truncated, so 0.127 gives 12, shown as "+ %12",
            // and -0.05 gives -5, shown as "- %5". Anything between -0.01 and 0.01 exclusive
            // becomes 0 and disables the card.
            val ratio = ((listing.analyticsDetail?.ratio
                ?: 0.0) * 100).toInt()

            if (ratio == 0) {
                noShowAnalytics()
            }else {
                if (ratio < 0) {
                    findViewById<TextView>(R.id.txtAnalysisRate).text = "- %${ratio * -1}"
                    findViewById<TextView>(R.id.txtAnalysisRate)
                        .setTextColor(Color.parseColor("#04CD18"))
                } else {
                    findViewById<TextView>(R.id.txtAnalysisRate).text = "+ %$ratio"
                    findViewById<TextView>(R.id.txtAnalysisRate)
                        .setTextColor(Color.parseColor("#FF0800"))
                }
                val stats = PriceHelper.formatPrice(
                    (listing.analyticsDetail?.avgM2Price?.toString()
                        ?: "")
                    , listing.priceCurrencySymbol ?: "").replace(listing.priceCurrencySymbol ?: "", "")
                findViewById<TextView>(R.id.txtAnalysisAvg).text =
                    "${stats} ${listing.priceCurrencySymbol ?: ""}/${listing.areaSymbol ?: ""}"

                findViewById<TextView>(R.id.txtAnalysisListingCount).text =
                    "${listing.analyticsDetail?.listingCount ?: 0}"

                findViewById<LinearLayout>(R.id.lnrAnalysisDetail)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val intent = Intent(
                                this@ActivityListing,
                                ActivityListingPriceAnalysis::class.java
                            )
                            intent.putExtra("listing", listing)
                            startActivity(intent)
                        }
                    })
            }
        }else {
            noShowAnalytics()

        }
    }

    /**
     * Disables and dims the analysis card and blanks its three values with "--". This is shared by
     * the no-analytics and zero-ratio cases.
     */
    private fun noShowAnalytics() {
        findViewById<LinearLayout>(R.id.lnrAnalysisDetail).alpha = 0.5f
        findViewById<LinearLayout>(R.id.lnrAnalysisDetail).isEnabled = false

        findViewById<TextView>(R.id.txtAnalysisRate).text = "--"
        findViewById<TextView>(R.id.txtAnalysisListingCount).text = "--"
        findViewById<TextView>(R.id.txtAnalysisAvg).text = "--"
    }

    /**
     * The similar-listings card needs analyticsDetail and more than one row in total. With
     * totalRow 1 or less there is nothing to compare against, so it is disabled.
     */
    private fun setUpSimilarSection() {
        findViewById<TextView>(R.id.txtSimilarTitle).text =
            "    ${R.string.listing_detail_page_similar_title.localized()}    "
        if (listing.analyticsDetail == null) {
            noShowSimilar()
        }else {
            // Shows the listing's rank among similar ones, for example listingRow 3 and totalRow
            // 10 give "3 / 10".
            if ((listing.analyticsDetail?.totalRow ?: 0) > 1) {
                findViewById<TextView>(R.id.txtSimilarState).text =
                    "${listing.analyticsDetail?.listingRow ?: 0} / ${listing.analyticsDetail?.totalRow ?: 0}"

                findViewById<TextView>(R.id.txtListingRow).text =
                    "${listing.analyticsDetail?.listingRow ?: 0}"
                findViewById<TextView>(R.id.txtTotalSimilar).text =
                    "${listing.analyticsDetail?.totalRow ?: 0}"

                findViewById<LinearLayout>(R.id.lnrSimilarDetail)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val intent =
                                Intent(this@ActivityListing, ActivityListingSimilar::class.java)
                            intent.putExtra("listing", listing)
                            startActivity(intent)
                        }
                    })
            } else {
                noShowSimilar()
            }
        }
    }

    private fun noShowSimilar() {
        findViewById<LinearLayout>(R.id.lnrSimilarDetail).alpha = 0.5f
        findViewById<LinearLayout>(R.id.lnrSimilarDetail).isEnabled = false

        findViewById<TextView>(R.id.txtSimilarState).text = "--"

        findViewById<TextView>(R.id.txtListingRow).text = "--"

        findViewById<TextView>(R.id.txtTotalSimilar).text = "--"
    }

    /**
     * Sets the rent section title, then shows or disables the card depending on rental status and
     * analyticsDetail.
     */
    private fun setUpRentSection() {
        findViewById<TextView>(R.id.txtRentTitle).text =
            "    ${R.string.listing_detail_page_rental_title.localized()}    "
        // The rental return section is only shown for listings that are not rentals themselves
        if (listing.isRental()) {
            findViewById<RelativeLayout>(R.id.lnrRent).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.lnrRent).visibility = View.VISIBLE
            if (listing.analyticsDetail == null) {
                noShowRent()
            }else{
                // Without a positive monthlyInCapt value, the rent card is disabled even when
                // analyticsDetail exists.
                if ((listing.analyticsDetail?.monthlyInCapt ?: 0) > 0) {
                    // Integer division by 12, so 30 gives 2 and 11 would give 0. The branch above
                    // already excludes 0 and negative values.
                    val year = (listing.analyticsDetail?.monthlyInCapt ?: 0) / 12
                    findViewById<TextView>(R.id.txtYearStatus).text =
                        "${year.toString()}  ${R.string.listing_detail_page_rental_year.localized()}"

                    // The yield is scaled to percent and truncated, for example 0.045 gives "%4".
                    // Exactly 0.0 shows "--".
                    if ((listing.analyticsDetail?.yeildIncCapt ?: 0.0) != 0.0) {
                        findViewById<TextView>(R.id.txtRentYield).text =
                            "%${((listing.analyticsDetail?.yeildIncCapt
                                ?: 0.0) * 100).toInt()}"
                    } else {
                        findViewById<TextView>(R.id.txtRentYield).text = "--"
                    }
                    val monthlyPayment = PriceHelper.formatPrice(
                        (listing.analyticsDetail?.monthlyPayment?.toString()
                            ?: ""), listing.priceCurrencySymbol
                            ?: ""
                    ).replace(listing.priceCurrencySymbol ?: "", "")
                    findViewById<TextView>(R.id.txtMonthlyPayment).text =
                        "${listing.priceCurrencySymbol ?: ""} $monthlyPayment"

                    val yearPayment = PriceHelper.formatPrice(
                        (listing.analyticsDetail?.yearlyPayment?.toString() ?: ""),
                        listing.priceCurrencySymbol ?: ""
                    )
                        .replace(listing.priceCurrencySymbol ?: "", "")
                    findViewById<TextView>(R.id.txtYearlyPayment).text =
                        "${listing.priceCurrencySymbol ?: ""} $yearPayment"

                    findViewById<LinearLayout>(R.id.lnrRentDetail)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val intent =
                                    Intent(this@ActivityListing, ActivityListingRent::class.java)
                                intent.putExtra("listing", listing)
                                startActivity(intent)
                            }
                        })
                }else {
                    noShowRent()
                }
            }
        }
    }

    /**
     * Disables and dims the rent card and blanks all four of its values.
     */
    private fun noShowRent() {
        findViewById<LinearLayout>(R.id.lnrRentDetail).alpha = 0.5f
        findViewById<LinearLayout>(R.id.lnrRentDetail).isEnabled = false

        findViewById<TextView>(R.id.txtRentYield).text = "--"
        findViewById<TextView>(R.id.txtYearlyPayment).text = "--"
        findViewById<TextView>(R.id.txtMonthlyPayment).text = "--"
        findViewById<TextView>(R.id.txtYearStatus).text = "--"
    }

    /**
     * Ignored while another action is pending. Otherwise it vibrates, marks the screen busy and
     * sends follow or unfollow according to the current flag, then plays the bounce.
     */
    private fun onFollowClicked() {
        if (transactionPending) {
            return
        }
        vibratePhone()
        transactionPending = true

        // The request goes out before the animation, and its callback only clears
        // transactionPending. The local flag is flipped separately, by the animation.
        if (listing.isFollowed) {
            userActionService.updateFollowListingStatus(listing.id ?: -1, listing.objType ?: "", "unfollow") {
                transactionPending = false
            }
        }else {
            userActionService.updateFollowListingStatus(listing.id ?: -1, listing.objType ?: "", "follow") {
                transactionPending = false
            }
        }

        val animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // The star flips only in the callback given to FavAnimationInterpolator, so the icon
        // changes as part of the bounce rather than when the server replies.
        val interpolator = FavAnimationInterpolator(object : AnimationEndInterface {
            override fun onAnimationEnd() {
                listing.isFollowed = !listing.isFollowed
                onFollowChange()
            }
        })

        animation.interpolator = interpolator
        findViewById<ImageView>(R.id.imgStar).startAnimation(animation)
    }

    /**
     * Only swaps the star icon. isFollowed must already hold the new value.
     */
    private fun onFollowChange() {
        if (listing.isFollowed) {
            findViewById<ImageView>(R.id.imgStar)
                .setImageResource(R.drawable.starfill)
        } else {
            findViewById<ImageView>(R.id.imgStar)
                .setImageResource(R.drawable.star)
        }
    }

    /**
     * The undo button and the trash container are mutually exclusive: a not-interested listing
     * shows undo, any other shows trash.
     */
    private fun onNotInterestedChange() {
        if (listing.isNotInterested) {
            findViewById<ImageView>(R.id.imgUndo).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.trshContainer).visibility =
                View.GONE
        } else {
            findViewById<ImageView>(R.id.imgUndo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.trshContainer).visibility =
                View.VISIBLE
        }
    }

    /**
     * Ignored while another action is pending. Otherwise it swaps the trash icon for a one-shot
     * Lottie animation at 1.5x speed and sends the archive request at the same time.
     */
    private fun onTrashClicked() {
        if (transactionPending) {
            return
        }
        vibratePhone()
        transactionPending = true

        findViewById<LottieAnimationView>(R.id.trash_animation).visibility =
            View.VISIBLE
        findViewById<ImageView>(R.id.imgTrash).visibility = View.GONE

        findViewById<LottieAnimationView>(R.id.trash_animation).playAnimation()
        // Set after playAnimation, so it applies to the run already started, with no repeat.
        findViewById<LottieAnimationView>(R.id.trash_animation).repeatCount = 0
        findViewById<LottieAnimationView>(R.id.trash_animation).speed = 1.5f
        findViewById<LottieAnimationView>(R.id.trash_animation).addAnimatorListener(
            object :
                Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // The listing is marked not interested only when the animation finishes, which
                // then swaps trash for undo. This is independent of when TrashHandler receives the
                // reply.
                override fun onAnimationEnd(animation: Animator?) {
                    listing.isNotInterested = true
                    findViewById<LottieAnimationView>(R.id.trash_animation).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.imgTrash).visibility = View.VISIBLE

                    onNotInterestedChange()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            }
        )

        // Sends the "archive" action with an empty second argument. The reply goes to a
        // TrashHandler built with this activity.
        userActionService.updateNotInterestedListing(
                        listing.id,
                        "",
                        "archive", TrashHandler(this))
    }

    /**
     * Reverses trash: ignored while busy, otherwise updates the screen at once and then sends
     * "unArchive".
     */
    private fun onUndoClicked() {
        if (transactionPending) {
            return
        }
        vibratePhone()
        transactionPending = true
        // The local flag and visibility change before the request, so the undo button disappears
        // right away.
        listing.isNotInterested = false
        onNotInterestedChange()

        userActionService.updateNotInterestedListing(
            listing.id,
            "",
            "unArchive", UndoHandler(this)
        )
    }

    /**
     * Handles an edited-listing event: shows a success alert whose OK button returns to the main
     * screen's tab index 2. The sticky subscription delivers an event posted while this screen was
     * stopped once onStart registers again. The event is then passed to removeEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun listingUpdateEvent(event: ListingEventItem) {
        // The button is added before showAlert, so the alert is shown with it.
        alertViewHelper.addPositiveButton(this.getLanguages(R.string.shared_okay)) {
            val intent = Intent(
                this,
                ActivityMain::class.java
            )
            // CLEAR_TOP closes the activities above an existing ActivityMain instead of stacking a
            // new copy on top of this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("selectedTab", 2)
            startActivity(intent)
        }
        alertViewHelper.showAlert(
                this.getLanguages(R.string.listing_detail_update_listing_page_edited_successfull),
                AlertViewType.Done
        )
        removeEvent(event)
    }

    /**
     * Subscriptions are live only while the screen is visible, between this call and onStop.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    /**
     * After this, events are not delivered here until the next onStart. Sticky ones are still
     * delivered on re-registration.
     */
    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    /**
     * Any stat event triggers a fresh stats request. A "Transaction" event also closes the more
     * dialog if one was opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStatEvent(event: ListingStatEvent) {
        updateStats()
        removeEvent(event)
        // Only the dialog from the latest openMore call is tracked. With none opened, nothing is
        // dismissed.
        if (listingMoreDialog != null && event.type == "Transaction") {
            listingMoreDialog!!.dismiss()
        }
    }

    /**
     * Arms call logging: the next callStarted/callEnded pair from CallDetect is recorded for this
     * listing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: ListingCallEvent) {
        isCallStarted = true
        removeEvent(event)
    }

    /**
     * Requests updated stats for the current listing. The result goes to a ListingStatHandler
     * built with this activity.
     */
    internal fun updateStats() {
        listingService.getListingStat(listing.id, ListingStatHandler(this))
    }

    /**
     * Records the start time and the "-1" status only for an armed call. Calls that were not armed
     * by onCallEvent are ignored.
     */
    override fun callStarted() {
        if (isCallStarted) {
            connectionStatus = "-1"
            connectionStarted = DateHelper.getCurrentDate()
        }
    }

    /**
     * For an armed call, stamps the end time, sets status "1", sends the call log with both times,
     * and disarms so later calls are not logged.
     */
    override fun callEnded() {
        if (isCallStarted) {
            connectionEnded = DateHelper.getCurrentDate()
            connectionStatus = "1"

            // The result of the call log goes to a CallEndedHandler built with this activity.
            userCallService.addListingCall(listing, connectionStatus, connectionStarted, connectionEnded, CallEndedHandler(this))
            isCallStarted = false
        }
    }

    override fun onDestroy() {
        // callDetect is unset when the screen closed for a missing listing id.
        if (::callDetect.isInitialized) unregisterReceiver(callDetect)
        super.onDestroy()
    }
}
