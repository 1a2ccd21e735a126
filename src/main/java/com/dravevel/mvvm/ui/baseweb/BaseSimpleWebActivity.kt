/*
 * Opens a web page from two intent extras, URL and title, which the start helper writes and
 * onCreate reads back under the same keys. The page loads with JavaScript on, and the back key
 * first steps back through the page history, leaving the screen only when no earlier page remains.
 */
package com.dravevel.mvvm.ui.baseweb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R
import com.dravevel.mvvm.ui.startScreen
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/** A plain web page under a title bar with a close button and a loading bar. */
open class BaseSimpleWebActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun startSimpleActivity(context: Context, url: String, title: String) {
            startScreen(context, Intent(context, BaseSimpleWebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title))
        }
    }

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_simple_web)
        findViewById<TextView>(R.id.base_web_title)!!.text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<View>(R.id.base_web_close)!!.setOnClickListener { finish() }
        val progress = findViewById<ProgressBar>(R.id.base_web_progress)!!
        webView = findViewById(R.id.base_web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // The client passes each progress value to the bar, which hides itself at 100.
        webView.webChromeClient = ProgressWebChromeClient(progress)
        // A missing URL extra loads an empty address instead of failing on null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
