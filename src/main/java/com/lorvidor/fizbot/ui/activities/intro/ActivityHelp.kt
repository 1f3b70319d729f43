/*
 * Loads the page named by the "url" extra into the layout's WebView. If that extra is missing or
 * empty, loadUI shows an error alert that closes the screen and never calls loadWebView.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityHelp:BaseActivity(R.layout.layout_help) {
    override fun loadUI() {
        super.loadUI()
        val url = intent.getStringExtra("url") ?: ""


        if (url.isEmpty()) {
            this.showErrorAlert(getLanguages(R.string.shared_unexpected_error)){
                finish()
            }

            return
        }


        this.loadWebView(url)
    }

    private fun loadWebView(url: String) {
        // A plain WebViewClient keeps link taps loading inside this WebView rather than opening
        // another app.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}
