/*
 * Shows the result of a generated analytics report. On load it reads the report from the "data"
 * extra, wires the preview and send buttons, and asks for storage permissions. Once they are
 * granted, it downloads the report file to a timestamped .pptx path. A successful download stores
 * the file and opens the preview, and sending works only after that.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsReportDetail
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.FileHelper
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisReportPreviewActivity
import com.lorvidor.fizbot.ui.core.BaseActivity
import java.io.File

class ActivityListingReportResult : BaseActivity(R.layout.activity_listing_report_result) {
    private lateinit var report: AnalyticsReportDetail
    private lateinit var fileHelper: FileHelper
    /**
     * Stays null until a download succeeds; onShareDocument relies on this.
     */
    var file: File? = null

    override fun initializeVariables() {
        super.initializeVariables()
        report = AnalyticsReportDetail()
        fileHelper = FileHelper(this)
    }
    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.REPORT_RESULT_LISTING_PAGE_VIEW)
        // Without the extra, the empty report from initializeVariables is kept.
        if (intent.getParcelableExtra<Parcelable>("data") != null)
            report = intent.getParcelableExtra("data") ?: AnalyticsReportDetail()
        findViewById<TextView>(R.id.lnrPreview).setOnClickListener { onPreview() }
        findViewById<LinearLayout>(R.id.lnrSend).setOnClickListener { onShareDocument() }

        downloadFile()
    }

    private fun downloadFile() {
        permissionHelper.checkAndRequestPermission(PermissionType.WRITE_EXTERNAL_STORAGE,PermissionType.READ_EXTERNAL_STORAGE) {
            // If permission is denied nothing is downloaded, so file stays null and sending shows
            // an error.
            if (it) {
                runOnUiThread {
                    downloadTransaction()
                }
            }
        }
    }

    fun downloadTransaction() {
        startLoading()
        // The millisecond timestamp gives each download its own file name.
        val path = "${File.separator}Presentation_Report${System.currentTimeMillis()}.pptx"
        fileHelper.downloadFile(report.downloadUrl, path) {
            runOnUiThread {
                finishLoading()
                if (it.status == true && it.data != null) {
                    this.file = it.data
                    onPreview()
                } else {
                    showErrorAlert()
                }
            }
        }
    }

    fun onPreview() {
        recordAnalytics(AnalyticsHelper.REPORT_RESULT_LISTINGS_PREVIEW_PAGE_VIEW)
        // The preview opens from report.url, not from the downloaded file, so it can run before
        // any download.
        putExtra("url", report.url)
        changePage(AnalysisReportPreviewActivity::class.java)
    }

    private fun onShareDocument() {
        // Covers a download that has not finished or has failed.
        if (file == null) {
            showErrorAlert()
            return
        }
        file?.run {
            if (exists()) {
                recordAnalytics(AnalyticsHelper.REPORT_RESULT_LISTINGS_SHARE_ACTION)
                fileHelper.shareFile(this)
            } else
                showErrorAlert()
        }
    }
}
