/*
 * Collects a customer name and a cover message, then requests a report for a listing passed in the
 * intent. loadUI requires that listing, wires three taps and loads the user's presentation
 * options, whose personal message prefills the cover text. createReport sends the listing id, an
 * empty string, the name, the message and those options to the analytics service. On success it
 * opens the result screen with the returned data. presentationOptions is assigned only after a
 * successful load, so creating a report depends on that load having finished first.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.misc.PresentationOptions
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.ui.activities.account.ActivityPresentationSettings
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityListingReportOptions: BaseActivity(R.layout.activity_listing_report_options) {

    private lateinit var listing: Listing
    private lateinit var presentationOptions: PresentationOptions

    override fun loadUI() {
        super.loadUI()
        if (intent.getParcelableExtra<Listing>("listing") == null) { finish(); return }
        listing = intent.getParcelableExtra<Listing>("listing")!!

        // The bottom form writes into the same TextView, so edited text is what createReport later
        // reads.
        findViewById<TextView>(R.id.txtCoverMessage).setOnClickListener {
            val title = findViewById<TextView>(R.id.txtCoverTitle).text.toString()
            Utils.openBottomTextForm(title, findViewById(R.id.txtCoverMessage), true, null)
        }

        findViewById<LinearLayout>(R.id.lnrCustomize).setOnClickListener {
            openOtherSettings()
        }

        findViewById<LinearLayout>(R.id.lnrPrepareReport).setOnClickListener {
            createReport()
        }

        getUserInformation()
    }

    private fun getUserInformation() {
        startLoading()
        userService.getPresentationOptions {response ->
            runOnUiThread{
                finishLoading()
                if (response.status && response.data != null){
                    // This is the only place presentationOptions is set; createReport passes it on
                    // unchanged.
                    presentationOptions = response.data!!
                    val coverMessage = findViewById<TextView>(R.id.txtCoverMessage)
                    coverMessage.text = presentationOptions.personalMessage
                } else {
                    // A failed load closes the screen without an alert.
                    finish()
                }
            }
        }
    }

    private fun openOtherSettings(){
        // The flag is set as the string "true", not a boolean, before changing page.
        putExtra("isCmaPage", "true")
        changePage(ActivityPresentationSettings::class.java)
    }

    private fun createReport(){
        // Both fields are read when the button is tapped, so any edits made through the form are
        // included.
        val customerName = findViewById<EditText>(R.id.txtCustomerName).text.toString()
        val coverMessage = findViewById<TextView>(R.id.txtCoverMessage).text.toString()

        startLoading()
        // listing.id!! throws if the passed listing has no id.
        analyticsServices.createListingReport(listing.id!!, "", customerName, coverMessage, presentationOptions) {response ->
            runOnUiThread{
                finishLoading()
                if (response.status && response.data != null) {
                    val reportData = response.data
                    if (reportData != null){
                        val intent = Intent(this, ActivityListingReportResult::class.java)
                        // The report data travels to the result screen under the key "data".
                        intent.putExtra("data", reportData)
                        startActivity(intent)
                    }
                } else {
                    showErrorAlert()
                }
            }
        }
    }
}
