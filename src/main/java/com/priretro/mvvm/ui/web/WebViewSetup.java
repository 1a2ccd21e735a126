/*
 * Applies one fixed set of web view settings: script and DOM storage on, zoom and wide viewport
 * on, and caching off.
 */
package com.priretro.mvvm.ui.web;

import android.content.Context;
import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * WebView配置项修改
 */
public class WebViewSetup {

    /**
     * webview set up
     */
    public static void initWebViewSettings(Context context, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        // From Honeycomb on, pinch zoom is enabled with the on-screen zoom buttons hidden; on
        // earlier versions built-in zoom is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            webView.getSettings().setBuiltInZoomControls(false);
        }
        // Together with the wide viewport below, this scales the page out to fit the screen width
        // when it first loads.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setGeolocationEnabled(true);
        // With the app cache off as well, each load is fetched from the network instead of the
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Gives the web view input focus so it can take keyboard input without being tapped first.
        webView.requestFocus();
    }

}
