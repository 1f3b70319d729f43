/*
 * Shows a generated analytics report and lets the user preview, share or save it. The screen reads
 * an optional string analytics id and a parcelable report from the intent. Once storage
 * permissions are granted, it downloads the report's file and then opens the preview. The
 * downloaded `file` is what sharing uses, while preview only needs `report.url`. Saving chains two
 * server calls, `saveAnalytics` then `saveDocument`. Each callback switches to the UI thread
 * before it touches views or the loading indicator.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.view.View
import android.widget.Button
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsReportDetail
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.FileHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.SaveAnalyticsInterface
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.AnalyticsSaveDialog
import java.io.File

class AnalysisReportResultActivity : BaseActivity(R.layout.activity_analysis_report_result) {
    private lateinit var report: AnalyticsReportDetail
    /**
     * -1 means no analytics id was passed in. It selects the listing event names instead of the
     * analytics ones and hides the save button.
     */
    private var analyticsId: Int = -1
    private lateinit var fileHelper: FileHelper
    var file: File? = null
    override fun initializeVariables() {
        super.initializeVariables()
        report = AnalyticsReportDetail()
        fileHelper = FileHelper(this)
    }

    override fun loadUI() {
        super.loadUI()
        if (intent.getStringExtra("analyticsId") != null) {
            recordAnalytics(AnalyticsHelper.REPORT_RESULT_ANALYTICS_PAGE_VIEW)
            // The id arrives as a string extra and is parsed, so "42" becomes 42.
            analyticsId =
                (intent.getStringExtra("analyticsId")
                    ?: "-1").toInt()
        } else {
            recordAnalytics(AnalyticsHelper.REPORT_RESULT_LISTING_PAGE_VIEW)
        }
        // If there is no "data" extra, `report` keeps the empty instance from
        // `initializeVariables`.
        if (intent.getParcelableExtra<AnalyticsReportDetail>("data") != null) {
            report =
                intent.getParcelableExtra("data")
                    ?: AnalyticsReportDetail()
        }
        findViewById<Button>(R.id.backBtn).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.saveBtn).setOnClickListener {
            val dialog = AnalyticsSaveDialog()
            dialog.showDialog(object : SaveAnalyticsInterface {
                override fun descriptionSaved(description: String) {
                    saveAnalytics(description)
                }
            })
        }
        findViewById<Button>(R.id.previewBtn).setOnClickListener {
            onPreview()
        }
        findViewById<FloatingActionButton>(R.id.shareBtn).setOnClickListener {
            onShareDocument()
        }
        if (analyticsId == -1) {
            findViewById<Button>(R.id.saveBtn).visibility = View.GONE
        }
        // The download starts every time the UI loads, and a successful download opens the preview
        // by itself.
        downloadFile()
    }

    private fun downloadFile() {
        permissionHelper.checkAndRequestPermission(
            PermissionType.WRITE_EXTERNAL_STORAGE,
            PermissionType.READ_EXTERNAL_STORAGE
        ) { granted: Boolean ->
            if (granted) {
                runOnUiThread {
                    downloadTransaction()
                }
            }
        }
    }

    fun downloadTransaction() {
        startLoading()
        // The timestamp gives each download its own name, such as "/Presentation_Report123.pptx",
        // so repeated downloads do not collide.
        val path = File.separator + "Presentation_Report" + System.currentTimeMillis() + ".pptx"
        fileHelper.downloadFile(report.downloadUrl, path) {
            runOnUiThread {
                finishLoading()
                // Success needs both a true status and a non-null payload. The payload is then
                // cast to `File`.
                if (it.status && it.data != null) {
                    file = it.data as File
                    onPreview()
                } else {
                    showErrorAlert()
                }
            }
        }
    }

    fun onPreview() {
        if (analyticsId != -1) {
            recordAnalytics(AnalyticsHelper.REPORT_RESULT_ANALYTICS_PREVIEW_PAGE_VIEW)
        } else {
            recordAnalytics(AnalyticsHelper.REPORT_RESULT_LISTINGS_PREVIEW_PAGE_VIEW)
        }

        // Preview passes the report's URL rather than the local file, so it does not depend on the
        // download.
        putExtra(
            "url",
            report.url
        )
        changePage(AnalysisReportPreviewActivity::class.java)
    }

    private fun onShareDocument() {
        if (file == null) {
            showErrorAlert()
            return
        }
        // The file is checked again because it may no longer exist on disk after the download.
        if (file?.exists() == true) {
            if (analyticsId != -1) {
                recordAnalytics(AnalyticsHelper.REPORT_RESULT_ANALYTICS_SHARE_ACTION)
            } else {
                recordAnalytics(AnalyticsHelper.REPORT_RESULT_LISTINGS_SHARE_ACTION)
            }

            fileHelper.shareFile(file)
        } else {
            showErrorAlert()
        }
    }

    fun saveAnalytics(description: String) {
        recordAnalytics(AnalyticsHelper.REPORT_RESULT_SAVE_ACTION)
        startLoading()
        // `saveDocument` runs only after this call succeeds. `finishLoading` is called either here
        // on failure or inside `saveDocument`, so the loading indicator is finished exactly once.
        analyticsServices.saveAnalytics(analyticsId, report.id, description) {
            runOnUiThread {
                if (it.status) {
                    saveDocument()
                } else {
                    finishLoading()
                    showErrorAlert()
                }
            }
        }
    }

    fun saveDocument() {
        analyticsServices.saveDocument(analyticsId, report.path) {
            runOnUiThread {
                finishLoading()
                if (it.status) {
                    // Hiding the button stops the same report from being saved a second time.
                    findViewById<Button>(R.id.saveBtn).visibility = View.GONE
                    alertViewHelper.addPositiveButton(getLanguages(R.string.analytics_detail_report_result_page_back_analysis))
                    // The first button only dismisses the alert. This one clears the activity
                    // stack and returns to the main screen.
                    alertViewHelper.addPositiveButton(getLanguages(R.string.analytics_detail_report_result_page_back_top)) {
                        finishAffinity()
                        changePage(ActivityMain::class.java)
                    }
                    alertViewHelper.showAlert(getLanguages(R.string.analytics_detail_report_result_page_saved_report), AlertViewType.Done)
                } else {
                    showErrorAlert()
                }
            }
        }
    }
}
