/*
 * Runs analysis creation for user "1" from the list screen. The test picks an area around a
 * simulated device location, then sale, apartment and 150 m² through askForSaleApartmentsOf150. It
 * checks the report, the listings behind one source, and the listings the map screen loads into
 * AnalyticsServices.listings. The second test starts the criteria screen directly with a
 * CreateAnalytics extra for a place with no listings. It then counts the valuation requests stored
 * on the server across the "no report" alerts.
 */
package com.lorvidor.fizbot.ui.activities.analytics.create

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.analytics.CreateAnalytics
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.app
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.query
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.signIn
import com.lorvidor.fizbot.ui.ScreenKit.start
import com.lorvidor.fizbot.ui.ScreenKit.started
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisListingsActivity
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisMapActivity
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisReportActivity
import com.lorvidor.fizbot.ui.dialogs.selectables.TypeGroupSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AnalysisSelectAreaActivityTest {

    /** The device stands in Beyoğlu; the agent picks a 1000 m circle, sale, apartment, 150 m². */
    @Test
    fun anAreaAndCriteriaGiveTheReportOfTheListingsInIt() {
        signIn("1")
        // Granted before the area screen opens, so its map can ask for the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val list = start<AnalysisListActivity>()
        list.findViewById<FloatingActionButton>(R.id.select_area_button).performClick()
        // The device's location, given to the screen's own LocationManager before its map asks for it.
        val opening = Robolectric.buildActivity(AnalysisSelectAreaActivity::class.java, started<AnalysisSelectAreaActivity>(list)).create()
        shadowOf(opening.get().getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.045; longitude = 28.985; time = 1 })
        }
        val area = opening.start().postCreate(null).resume().visible().get()
        // The analysis latitude matching the simulated fix shows that the screen took the device
        // location.
        TestHost.waitUntil { area.createAnalytics.latitude == 41.045 }
        // A progress of 1020 is expected to read 1000 m, so the shown distance is not the raw
        // progress.
        area.findViewById<SeekBar>(R.id.seekBar_range).progress = 1020
        assertEquals("1000 m", text(area, R.id.distanceText))
        area.findViewById<Button>(R.id.continueButton).performClick()

        val criteria = next<AnalysisSelectCriteriaActivity>(area)
        askForSaleApartmentsOf150(criteria)

        // Of the stored sale apartments of 135-195 m² within 1000 m: listing 13 (fresh, 12,785,000 for 167 m²) and 5 (expired).
        val report = next<AnalysisReportActivity>(criteria)
        TestHost.waitUntil { text(report, R.id.listingCountText) == "Analysis of 2 listings" }
        assertEquals("Satılık - Konut   |   0 rooms", text(report, R.id.categoryTypeText))
        // These are the bounds expected around the typed 150 m², the same 135-195 that
        // createAnalysis asks for.
        assertEquals("135m² - 195m²", text(report, R.id.metaText))
        // Listing 13 gives 12,785,000 / 167 = 76,556.9, shown rounded as 76.557 with a dot for
        // thousands.
        assertEquals("76.557 ₺/m²", text(report, R.id.avgText))
        assertEquals("68.901 ₺/m²", text(report, R.id.minPriceText))
        report.findViewById<SegmentedButtonGroup>(R.id.priceSegment).getChildAt(1).performClick()
        // Segment 1 shows total prices: 12.631.905 equals 76.557 per m² times 165 m².
        TestHost.waitUntil { text(report, R.id.avgText) == "12.631.905 ₺" }

        val sources = report.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, sources.adapter!!.itemCount)
        // The first source row is expected to hold only one of the report's two listings.
        row(sources, 0).performClick()
        val listings = next<AnalysisListingsActivity>(report)
        TestHost.waitUntil { listings.findViewById<RecyclerView>(R.id.recyclerView).adapter != null }
        assertEquals("1 listings", text(listings, R.id.listingCountText))
        assertEquals("76.557 ₺", text(listings, R.id.avgPriceText))
        assertEquals(1, listings.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        report.findViewById<View>(R.id.mapBtn).performClick()
        next<AnalysisMapActivity>(report)
        // The map screen fills the static AnalyticsServices.listings, and the wait ends once its
        // first entry carries a price.
        TestHost.waitUntil { AnalyticsServices.listings?.firstOrNull()?.price != null }
        assertEquals(listOf(5, 13), AnalyticsServices.listings!!.map { it.id }.sortedBy { it })
    }

    /** Where no listing stands, "prepare report" asks again for 0-165 m² (an apartment's general bounds), and again keeps them. */
    @Test
    fun aRetryWithoutListingsWidensTheAreaBoundsAndKeepsThem() {
        signIn("1")
        val criteria = start<AnalysisSelectCriteriaActivity> { putExtra("data", CreateAnalytics(40.5, 28.0, "Marmara", radius = 1000)) }
        askForSaleApartmentsOf150(criteria)
        // The first request and each of two retries end in the "no report" alert, and tapping it
        // asks again.
        repeat(2) {
            assertEquals(app.getString(R.string.analytics_list_select_criteria_page_no_report_title), alertTitle(criteria))
            tapAlert(criteria)
        }
        // The third alert is left untapped, so three requests are made in all.
        assertEquals(app.getString(R.string.analytics_list_select_criteria_page_no_report_title), alertTitle(criteria))
        val asked = (query("{ valuations(first: 50) { data { latitude max_area } } }")["valuations"] as Map<*, *>)["data"] as List<Map<*, *>>
        // Filtering on latitude 40.5 keeps only this test's requests. The first asks up to 195 m²
        // for the typed 150, and both retries ask up to 165.
        assertEquals(listOf(195.0, 165.0, 165.0), asked.filter { it["latitude"] == 40.5 }.map { (it["max_area"] as Number).toDouble() })
    }

    private fun askForSaleApartmentsOf150(criteria: AnalysisSelectCriteriaActivity) {
        criteria.findViewById<SegmentedButtonGroup>(R.id.tenureSegment).getChildAt(1).performClick()
        val typeGroup = criteria.findViewById<View>(R.id.typeGroupSelectContainer)
        // The type group row gets its click listener only later, so the click waits for it.
        TestHost.waitUntil { typeGroup.hasOnClickListeners() }
        typeGroup.performClick()
        val groups = fragment<TypeGroupSelectDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than 5 groups shows that the dialog's list has loaded before row 0 is chosen.
        TestHost.waitUntil { (groups.adapter?.itemCount ?: 0) > 5 }
        // Row 0 is expected to be the apartment group, shown as DAIRE.
        row(groups, 0).performClick()
        assertEquals("DAIRE", text(criteria, R.id.typeGroupText))
        criteria.findViewById<EditText>(R.id.txtArea).setText("150")
        criteria.findViewById<Button>(R.id.createAnalysisButton).performClick()
    }
}
