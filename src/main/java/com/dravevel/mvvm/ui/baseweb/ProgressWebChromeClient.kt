package com.dravevel.mvvm.ui.baseweb

import android.view.View
import android.widget.ProgressBar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/** Shows a page's loading progress on [progress], and hides it once the page has loaded. */
class ProgressWebChromeClient(private val progress: ProgressBar) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progress.progress = newProgress
        progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
