/*
 * Builds a report for a customer from either an analytics record or a listing, then opens the
 * result screen. loadUI reads the ids from string intent extras and logs a page view for each one
 * present. It closes the screen when neither is given. onResume reloads the user's presentation
 * options each time. These fill the cover text and are kept for createReport. createReport picks
 * the analytics call when analyticsId is set and otherwise the listing call. Either call hands its
 * result to onSuccess.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsReportDetail
import com.lorvidor.fizbot.data.model.misc.PresentationOptions
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.ui.activities.account.ActivityPresentationSettings
import com.lorvidor.fizbot.ui.core.BaseActivity

class AnalysisCreateReportActivity : BaseActivity(R.layout.activity_analysis_create_report) {

    /**
     * -1 means no analytics id was passed, and createReport checks for it to choose which service
     * call to make.
     */
    private var analyticsId: Int = -1
    private var listingType: String = ""
    /**
     * Stays null until getUserPresentationOptions succeeds and is sent unchanged to either create
     * call.
     */
    private var presentationOptions: PresentationOptions? = null
    private var listingId: Int = -1

    override fun loadUI() {
        super.loadUI()

        if(intent.getStringExtra("analyticsId") != null
        ) {
            recordAnalytics(
                AnalyticsHelper.PREPARE_REPORT_ANALYTICS_PAGE_VIEW
            )
            // The extra is a string, so "12" becomes 12, while non-numeric text makes toInt throw.
            analyticsId = (intent.getStringExtra("analyticsId") ?: "").toInt()
        }

        if(intent.getStringExtra("listingId") != null) {
            recordAnalytics(
                AnalyticsHelper.PREPARE_REPORT_LISTING_PAGE_VIEW
            )
            listingId = (intent.getStringExtra("listingId") ?: "").toInt()
            listingType = intent.getStringExtra("listingType") ?: ""
        }

        // Only reached with no extras at all; returning here skips attaching any click listeners.
        if(analyticsId == -1 && listingId == -1 && listingType == "") {
            finish()
            return
        }


        // Hands the title text and the cover TextView itself to Utils.openBottomTextForm, so the
        // form can write back into txtCoverText.
        findViewById<TextView>(R.id.txtCoverText).setOnClickListener {
            val view = findViewById<TextView>(R.id.coverTextTitle)
            Utils.openBottomTextForm(
                view.text.toString(),
                findViewById<TextView>(R.id.txtCoverText),
                true,
                null
            )
        }

        findViewById<Button>(R.id.otherSettingsBtn).setOnClickListener {
            openOtherSettings()
        }

        findViewById<Button>(R.id.createReportBtn).setOnClickListener {
            createReport()
        }
    }

    /**
     * Runs again on every return, for example back from the settings page, and then replaces any
     * cover text with the loaded personal message.
     */
    override fun onResume() {
        super.onResume()
        getUserPresentationOptions()
    }

    private fun getUserPresentationOptions() {
        startLoading()
        userService
            .getPresentationOptions { response ->
                runOnUiThread {
                    finishLoading()
                    if (response.status) {
                        this.presentationOptions = response.data
                        val tv = findViewById<TextView>(R.id.txtCoverText)
                        tv.text = response.data?.personalMessage ?: ""
                    } else {
                        // On failure the alert's callback closes this screen, since a report
                        // cannot be built without the options.
                        showErrorAlert {
                            finish()
                        }
                    }
                }
            }
    }

    private fun openOtherSettings() {
        // A BaseActivity helper carries this string flag to the settings page opened next.
        putExtra("isCmaPage", "true")
        changePage(
            ActivityPresentationSettings::class.java
        )
    }


    private fun createReport() {
        val customerName = findViewById<EditText>(R.id.txtCustomerName).text.toString()
        val coverTextTitle = findViewById<TextView>(R.id.txtCoverText).text.toString()

        // If both ids were passed, the analytics path wins; otherwise listingId may still be -1
        // when only listingType was given.
        if(analyticsId != -1) {
            startLoading()
            analyticsServices
                .createAnalyticsReport(
                    analyticsId,
                    customerName,
                    coverTextTitle,
                    presentationOptions
                ) {
                    runOnUiThread {
                        finishLoading()

                        // Success needs both status and non-null data, so a true status with null
                        // data shows the error alert. The inner null check lets data be used as
                        // non-null.
                        if (it.status && it.data != null) {
                            val data = it.data
                            if (data != null) {
                                onSuccess(data)
                            }
                        } else {
                            showErrorAlert()
                        }
                    }
                }
        } else {
            startLoading()
            analyticsServices
                .createListingReport(
                    listingId, listingType,
                    customerName,
                    coverTextTitle,
                    presentationOptions
                ) {
                    runOnUiThread {
                        finishLoading()

                        if (it.status && it.data != null) {
                            val data = it.data
                            if (data != null) {
                                onSuccess(data)
                            }
                        } else {
                            showErrorAlert()
                        }
                    }
                }
        }
    }

    /**
     * analyticsId is passed as a string, which is "-1" for listing reports. finish then removes
     * this form from the back stack.
     */
    fun onSuccess(data: AnalyticsReportDetail) {
        val intent = Intent(
            this,
            AnalysisReportResultActivity::class.java
        )

        intent.putExtra("data", data)
        intent.putExtra(
            "analyticsId",
            analyticsId.toString()
        )
        startActivity(intent)
        finish()
    }
}
