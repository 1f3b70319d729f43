/*
 * Shows a price analysis for either a saved analytics record or a single listing, chosen by
 * whether the analyticsId is -1, and offers sharing, a map, report creation and saving. loadUI
 * reads the ids from the intent, picks the matching service call, and both calls end in onSuccess.
 * onSuccess replaces the shared data object, then fills the views and the sources list. The data
 * field is the state every later action reads; sources, map and listings are handed to the next
 * pages through static fields on AnalyticsServices rather than intent extras. Saving goes through
 * AnalyticsSaveDialog, which answers through descriptionSaved.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsDetail
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.SaveAnalyticsInterface
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.AnalyticsSaveDialog
import com.lorvidor.fizbot.ui.lists.analyticsSource.AnalyticsSourceAdapter

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class AnalysisReportActivity : BaseActivity(R.layout.activity_analysis_report),
    SaveAnalyticsInterface {

    /**
     * Starts empty in initializeVariables and is replaced whole by each successful load; ids taken
     * from the intent live here until then.
     */
    private lateinit var data: AnalyticsDetail
    private lateinit var adapter: AnalyticsSourceAdapter
    /**
     * Suffix appended to per-area prices, either "/symbol" or an empty string; also copied onto
     * every source row.
     */
    var areaSymbol : String = ""
    /**
     * Kept apart from data so that openCreateReport can still pass the intent's value after
     * onSuccess has replaced data.
     */
    var listingType : String = ""

    override fun initializeVariables() {
        super.initializeVariables()

        data = AnalyticsDetail()
        // The adapter starts with no rows; initializeSourcesList fills it after a load.
        adapter = AnalyticsSourceAdapter(emptyList()) { item, _ ->
            onSourceItemClicked(item)
        }
    }

    override fun loadUI() {
        super.loadUI()

        // Raises the middle card above its siblings in its parent's drawing order, so it draws
        // over views that overlap it.
        findViewById<CardView>(R.id.middleContainer).bringToFront()

        // The ids arrive as strings, and toInt throws NumberFormatException for any non-numeric
        // value.
        intent.getStringExtra("analyticsId")?.let {
            data.analyticsId = it.toInt()
        }
        intent.getStringExtra("listingId")?.let {
            data.listingId = it.toInt()
        }

        // listingType is read only when a listingId extra is present, and becomes an empty string
        // if the type extra is missing.
        intent.getStringExtra("listingId")?.let {
            data.listingType = intent.getStringExtra("listingType") ?: ""
            listingType = intent.getStringExtra("listingType") ?: ""
        }

        // A real analyticsId selects the saved-analytics path, and -1 selects the listing path;
        // every later branch on -1 follows the same split.
        if(data.analyticsId != -1){
            recordAnalytics(AnalyticsHelper.ANALYTICS_PAGE_VIEW)
            findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.analytics_detail_page_title)

            //hide listing price
            val priceContainer = findViewById<LinearLayout>(R.id.listingPriceContainer)
            priceContainer.visibility = View.GONE

            getAnalyticsDetail()
        }else {
            recordAnalytics(AnalyticsHelper.LISTING_ANALYTICS_PAGE_VIEW)
            findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.analytics_detail_page_listing_detail)
            getListingAnalyticsDetail()
        }



        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager =  LinearLayoutManager(this@AnalysisReportActivity,
                LinearLayoutManager.VERTICAL,false)
            this.adapter = this@AnalysisReportActivity.adapter
        }

        findViewById<FloatingActionButton>(R.id.optionsButton).setOnClickListener {
            getScreenShotAndShare()
        }

        findViewById<ImageView>(R.id.mapBtn).setOnClickListener {
            openMap()
        }

        findViewById<CardView>(R.id.createReportBtn).setOnClickListener {
            openCreateReport()
        }

        findViewById<TextView>(R.id.txtShowSavedReport).setOnClickListener {
            openExistingReport()
        }
    }

    fun getAnalyticsDetail(){
        startLoading()
        // The callback may arrive off the main thread, so all view work is posted with
        // runOnUiThread.
        analyticsServices.getAnalyticsDetail(data.analyticsId){response ->
            runOnUiThread{
                if(response.status && response.data != null){
                    response.data?.let { onSuccess(it) }
                }else{
                    onError(true)
                }
            }
        }
    }

    private fun getListingAnalyticsDetail(){
        startLoading()
        // Sends the listing id with its type; the reply goes through the same success or error
        // handling as getAnalyticsDetail.
        analyticsServices.getListingAnalyticsDetail(data.listingId, data.listingType){response ->
            runOnUiThread{
                if(response.status && response.data != null){
                    response.data?.let { onSuccess(it) }
                }else{
                    onError(true)
                }
            }
        }
    }

    fun onSuccess(analyticsDetail: AnalyticsDetail){
        finishLoading()
        data = analyticsDetail
        // For example "m2" gives "/m2", while an empty symbol gives "/", which is reset to "" so
        // prices show no bare slash.
        areaSymbol = "/${data.areaSymbol}"
        if (areaSymbol == "/") {
            areaSymbol = ""
        }
        // updateUI must run after data is replaced, because every view reads the new object.
        updateUI()
        initializeSourcesList()
    }

    /**
     * Load failures pass true, so the page closes once the alert is dismissed; a screenshot
     * failure passes false and keeps the page open.
     */
    fun onError(willFinishPage: Boolean){
        finishLoading()
        showErrorAlert(getLanguages(R.string.shared_unexpected_error)){
            if(willFinishPage) {
                finish()
            }
        }
    }

    private fun initializeSourcesList(){
        // Each source row gets the same suffix before the list is handed over, so rows format
        // prices like the header.
        data.sources.forEach {
            it.areaSymbol = areaSymbol
        }
        adapter.list = data.sources
        // The whole list is redrawn, since the adapter cannot tell which rows changed.
        adapter.notifyDataSetChanged()
    }

    private fun onSourceItemClicked(item: AnalyticsSource){
        // Both static fields must be set before changePage, because the next page reads them and
        // gets no intent extras.
        AnalyticsServices.data = data
        AnalyticsServices.source = item
        if(data.analyticsId != -1) {
            recordAnalytics(AnalyticsHelper.ANALYTICS_LISTINGS_DETAIL_PAGE_VIEW)
        }else{
            recordAnalytics(AnalyticsHelper.LISTING_ANALYTICS_LISTINGS_DETAIL_PAGE_VIEW)
        }
        changePage(AnalysisListingsActivity::class.java)
    }

    private fun getScreenShotAndShare(){
        if(data.analyticsId != -1) {
            recordAnalytics(AnalyticsHelper.ANALYTICS_SCREENSHOT_ACTION)
        }else{
            recordAnalytics(AnalyticsHelper.LISTING_ANALYTICS_SCREENSHOT_ACTION)
        }
        // The screenshot is taken only when both storage permissions are granted; a denial does
        // nothing.
        permissionHelper.checkAndRequestPermission(
            PermissionType.READ_EXTERNAL_STORAGE,
            PermissionType.WRITE_EXTERNAL_STORAGE){granted ->
            if(granted) {
                getScreenShot()
            }
        }
    }

    private fun getScreenShot(){
        val screenshotView = findViewById<ScrollView>(R.id.scrollView)
        // The first child's size is used instead of the ScrollView's, so the image covers the
        // whole scrolled content and not just the visible part.
        val bitmap = getBitmapFromView(screenshotView, screenshotView.getChildAt(0).height, screenshotView.getChildAt(0).width)
        try {

            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            // A random UUID name keeps repeated shares from overwriting each other.
            val file = File(path, "${UUID.randomUUID()}.jpg")
            // use closes the stream even if compress throws; quality 85 is on the 0 to 100 JPEG
            // scale.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)

                outputStream.flush()
            }

            // Registers the file with the media store and returns a content URI string, which
            // share targets can open instead of a raw file path.
            val bitmapPath = MediaStore.Images.Media.insertImage(this.contentResolver, file.absolutePath, file.name, file.name)

            val intent = Intent(Intent.ACTION_SEND)
            intent.type="image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapPath))
            startActivity(Intent.createChooser(intent,getLanguages(R.string.analytics_detail_page_share_screenshot)))
        }catch (e: Exception){
            // Any failure while writing, registering or sharing shows the error alert but keeps
            // the page open.
            onError(false)
        }
    }

    private fun openMap(){
        if(data.analyticsId != -1) {
            recordAnalytics(AnalyticsHelper.ANALYTICS_MAP_PAGE_VIEW)
        }else{
            recordAnalytics(AnalyticsHelper.LISTING_ANALYTICS_MAP_PAGE_VIEW)
        }
        AnalyticsServices.data = data
        // The map page reads the listings from the static field, so this must be set before the
        // page change.
        AnalyticsServices.listings = data.listings
        putExtra("title", getLanguages(R.string.analytics_detail_listings_on_map_page_title))
        changePage(AnalysisMapActivity::class.java)
    }

    /**
     * Passes the same id pair this page was opened with, so the create page can take the same
     * analytics or listing path.
     */
    private fun openCreateReport(){

        if(data.analyticsId != -1) {
            putExtra("analyticsId", "${data.analyticsId}")
        }else{
            putExtra("listingId", "${data.listingId}")
            putExtra("listingType", "${listingType}")
        }
        changePage(AnalysisCreateReportActivity::class.java)
    }

    private fun openExistingReport(){
        // The size check guards last(), which throws on an empty list; with no documents the tap
        // does nothing.
        if(data.documents.size > 0){
            putExtra("url",data.documents.last().url)
            changePage(AnalysisReportPreviewActivity::class.java)
        }
    }

    private fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap {

        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // JPEG has no alpha channel, so the background or solid white is painted first so that no
        // area is left unpainted.
        if (bgDrawable != null)
            bgDrawable.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)

        view.draw(canvas)
        return returnedBitmap
    }

    private fun updateUI(){
        // Falls back to the location extra from the intent when the loaded detail has none.
        if (data.location.isEmpty() == true) {
            findViewById<TextView>(R.id.locationText).text = intent.getStringExtra("location") ?: ""
        } else {
            findViewById<TextView>(R.id.locationText).text = data.location
        }
        findViewById<TextView>(R.id.categoryTypeText).text = data.categoryTenure
        findViewById<TextView>(R.id.metaText).text = data.meta
        findViewById<TextView>(R.id.listingCountText).text = getLanguages(R.string.analytics_detail_page_analysis_listing_count, "${data.listingCount}")
        // Resets the segment to its first position on every reload; position 0 means per-area
        // prices, and any other position means total prices.
        findViewById<SegmentedButtonGroup>(R.id.priceSegment).setPosition(0, true)
        findViewById<SegmentedButtonGroup>(R.id.priceSegment).setOnPositionChangedListener {
            updatePrices(it == 0)
        }

        if(data.ratio < 0){
            findViewById<CardView>(R.id.ratioCardView).setCardBackgroundColor(ContextCompat.getColor(this,R.color.green))
            // The ratio is a fraction, so -0.15 shows as -15 with the price-down text; toInt cuts
            // toward zero, so 0.129 gives 12.
            findViewById<TextView>(R.id.ratioText).text = getLanguages(R.string.analytics_detail_page_price_down).replace("%s"  , "${(data.ratio * 100).toInt()}")
            findViewById<CardView>(R.id.ratioCardView).visibility = View.VISIBLE
        }
        else if(data.ratio > 0){
            findViewById<CardView>(R.id.ratioCardView).setCardBackgroundColor(ContextCompat.getColor(this,R.color.red_medium))
            findViewById<TextView>(R.id.ratioText).text = getLanguages(R.string.analytics_detail_page_price_up).replace("%s"  , "${(data.ratio * 100).toInt()}")
            findViewById<CardView>(R.id.ratioCardView).visibility = View.VISIBLE
        }else
            findViewById<CardView>(R.id.ratioCardView).visibility = View.GONE


        // The save button is hidden for any listing-based analysis, whatever the saved state
        // below.
        if (data.listingId != -1)
            findViewById<CardView>(R.id.saveReportBtn).visibility = View.GONE

        // Only a saved analytics record shows its date and description; otherwise the save button
        // opens the dialog, which reports back through descriptionSaved.
        if(data.isSaved && data.analyticsId != -1){
            findViewById<CardView>(R.id.saveReportBtn).visibility = View.GONE
            findViewById<LinearLayout>(R.id.analyticsDescriptionContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dateText).text = data.date
            findViewById<TextView>(R.id.descriptionText).text = data.description
        }else {
            findViewById<CardView>(R.id.saveReportBtn).setOnClickListener {
                AnalyticsSaveDialog().showDialog(this)
            }
        }

        // The saved-report link is shown only when at least one document exists, matching the
        // guard in openExistingReport.
        if (data.documents.isEmpty() == true)
            findViewById<TextView>(R.id.txtShowSavedReport).visibility = View.GONE
        else
            findViewById<TextView>(R.id.txtShowSavedReport).visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrices(isSquare: Boolean){
        if(isSquare) {
            findViewById<TextView>(R.id.listingPriceText).text =
                PriceHelper.formatPrice(
                    "${data.listingM2Price}",
                    data.priceCurrencySymbol
                ) + "${areaSymbol}"
            findViewById<TextView>(R.id.avgText).text =
                PriceHelper.formatPrice(
                    "${data.avgM2Price}",
                    data.priceCurrencySymbol
                ) + "${areaSymbol}"
            findViewById<TextView>(R.id.minPriceText).text =
                PriceHelper.formatPrice(
                    "${data.minM2Price}",
                    data.priceCurrencySymbol
                ) + "${areaSymbol}"
            findViewById<TextView>(R.id.maxPriceText).text =
                PriceHelper.formatPrice(
                    "${data.maxM2Price}",
                    data.priceCurrencySymbol
                ) + "${areaSymbol}"
        }else{
            findViewById<TextView>(R.id.listingPriceText).text = PriceHelper.formatPrice("${data.listingPrice}",data.priceCurrencySymbol)
            findViewById<TextView>(R.id.avgText).text = PriceHelper.formatPrice("${data.avgPrice}",data.priceCurrencySymbol)
            findViewById<TextView>(R.id.minPriceText).text = PriceHelper.formatPrice("${data.minPrice}",data.priceCurrencySymbol)
            findViewById<TextView>(R.id.maxPriceText).text = PriceHelper.formatPrice("${data.maxPrice}",data.priceCurrencySymbol)
        }
    }

    /**
     * Sends the user's description along with the current ids; on success the alert's button
     * reloads the detail through getAnalyticsDetail, so the views pick up the saved state.
     */
    override fun descriptionSaved(description: String) {
        startLoading()
        analyticsServices.saveAnalytics(data.analyticsId,data.userDocumentId , description){
            runOnUiThread{
                finishLoading()
                if(it.status){
                    alertViewHelper.addPositiveButton {
                        getAnalyticsDetail()
                    }
                    alertViewHelper.showAlert(getLanguages(R.string.analytics_detail_page_analysis_saved), AlertViewType.Done)
                }else{
                    // A failed save shows the default error alert and leaves the page and its data
                    // unchanged.
                    showErrorAlert()
                }
            }
        }
    }
}
