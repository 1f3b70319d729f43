/*
 * Shows an agreement page in a WebView, using the "url" and "title" extras sent by the agreements
 * list. A missing title leaves the toolbar blank, and a missing url loads an empty string.
 * JavaScript and file access are turned on before the page loads.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.content.res.AssetManager
import android.webkit.WebView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityUserAggrementsWeb: BaseActivity(R.layout.activity_layout_user_aggrement_web) {


    override fun loadUI() {
        super.loadUI()

        val urlStr = intent.getStringExtra("url")
        findViewById<LayoutToolBarView>(R.id.toolbar).title = intent.getStringExtra("title") ?: ""

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        findViewById<WebView>(R.id.webView).loadUrl(urlStr ?: "")
    }

    override fun getAssets(): AssetManager {
        return super.getAssets()
    }

}
