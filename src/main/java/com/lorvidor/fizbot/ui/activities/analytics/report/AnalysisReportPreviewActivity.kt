/*
 * Shows a report PDF downloaded from the "url" extra of the launching intent. loadUI closes the
 * screen when that extra is missing, shows the loading layout and asks for storage read and write
 * permission. A grant leads to loadWebView, which downloads and renders the file; a refusal or
 * failed download shows an error alert that finishes the activity.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.github.barteksc.pdfviewer.PDFView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.FileHelper
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.core.BaseActivity
import java.io.File

class AnalysisReportPreviewActivity : BaseActivity(R.layout.activity_analysis_report_preview) {
    var url: String = ""
    /**
     * Assigned in initializeVariables; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileHelper: FileHelper

    override fun initializeVariables() {
        super.initializeVariables()
        fileHelper = FileHelper(this)
    }

    override fun loadUI() {
        super.loadUI()
        url = intent.getStringExtra("url") ?: ""

        if (url.isEmpty()) {
            finish()
            return
        }

        onLoadingChange(isLoading = true)

        permissionHelper.checkAndRequestPermission(
            PermissionType.WRITE_EXTERNAL_STORAGE,
            PermissionType.READ_EXTERNAL_STORAGE
        ) {
            if (it) {
                // The permission callback may run off the main thread, so view work is posted back
                // with runOnUiThread.
                runOnUiThread {
                    loadWebView()
                }
            } else {
                runOnUiThread {
                    onLoadingChange(false)
                    showErrorAlert { finish() }
                }
            }
        }
    }

    /**
     * Sets the two layouts to opposite visibility, so exactly one of them shows.
     */
    private fun onLoadingChange(isLoading: Boolean) {
        val webViewLayout = findViewById<LinearLayout>(R.id.webViewLayout)
        webViewLayout.visibility = if (isLoading) View.GONE else View.VISIBLE

        val loadingLayout = findViewById<LinearLayout>(R.id.loadingLayout)
        loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun loadWebView() {
        val webView = findViewById<WebView>(R.id.webView)
        // The WebView stays hidden; the PDFView does the rendering.
        webView.visibility = View.GONE

        // The millisecond time makes each name distinct, e.g. 1234 gives
        // /Presentation_Report1234.pdf.
        val filePath =
            File.separator + "Presentation_Report" + System.currentTimeMillis().toString() + ".pdf"

        fileHelper.downloadFile(url, filePath) {
            runOnUiThread {
                onLoadingChange(false)

                // A false status and a null file are both treated as failure.
                if (!it.status || it.data == null) {
                    showErrorAlert { finish() }
                    return@runOnUiThread
                }

                findViewById<PDFView>(R.id.pdfView).fromFile(it.data)
                    .onError {
                        showErrorAlert(getLanguages(R.string.analytics_detail_report_preview_page_file_not_found)) { finish() }
                    }
                    .load()
            }
        }
    }
}
