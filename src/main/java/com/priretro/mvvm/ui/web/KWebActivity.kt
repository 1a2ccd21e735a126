/*
 * Opens a web page in its own activity. startWeb packs the title, the url and the title-bar flag
 * into the intent, and onCreate reads them back, wires the web view's helpers and loads the url.
 * Back presses, the title bar's two buttons and the bridge object all end in goBack, finishPage or
 * reLoad, which step back through the page history before closing the screen.
 */
package com.priretro.mvvm.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.ui.baseweb.ProgressWebChromeClient
import com.dravevel.mvvm.ui.startScreen
import com.priretro.mvvm.R
import com.tencent.smtt.sdk.WebView

/**
 * A product's web page under a title bar, on the X5 web view: settings from WebViewSetup, links through
 * DefaultWebViewClient, downloads through DefaultDownloadListener, and the page's close/back/reload calls through
 * JsBridge (as window.android).
 */
class KWebActivity : AppCompatActivity(), JsBridge.WebPageActions {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val EXTRA_SHOW_TITLE = "showTitle"

        /** Opens [url] titled [title]; [showTitle] shows the title bar. */
        @JvmStatic
        fun startWeb(ctx: Context, title: String?, url: String?, showTitle: Boolean) {
            startScreen(ctx, Intent(ctx, KWebActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_SHOW_TITLE, showTitle))
        }
    }

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kweb_activity)
        // A missing extra counts as true, so the bar shows unless a caller asks otherwise.
        findViewById<View>(R.id.kweb_title_bar)!!.visibility =
                if (intent.getBooleanExtra(EXTRA_SHOW_TITLE, true)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.kweb_title)!!.text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<View>(R.id.kweb_back)!!.setOnClickListener { goBack() }
        findViewById<View>(R.id.kweb_close)!!.setOnClickListener { finishPage() }
        val progress = findViewById<ProgressBar>(R.id.kweb_progress)!!
        webView = findViewById(R.id.kweb_web_view)!!
        WebViewSetup.initWebViewSettings(this, webView)
        webView.webViewClient = DefaultWebViewClient(this)
        webView.setDownloadListener(DefaultDownloadListener(this, ""))
        webView.webChromeClient = ProgressWebChromeClient(progress)
        // This is registered before loadUrl so that the first page already sees the bridge.
        webView.addJavascriptInterface(JsBridge(this), "android")
        // Without a url extra this loads an empty string rather than failing on null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun finishPage() {
        // runOnUiThread lets the bridge call these methods from any thread; on the main thread it
        // runs at once.
        runOnUiThread { finish() }
    }

    override fun goBack() {
        // This walks back through the page history one step at a time and closes the screen only
        // when no history is left.
        runOnUiThread { if (webView.canGoBack()) webView.goBack() else finish() }
    }

    override fun reLoad() {
        runOnUiThread { webView.reload() }
    }

    override fun onBackPressed() {
        // The system back key follows the same history-then-close rule as the title bar's back
        // button.
        goBack()
    }
}
