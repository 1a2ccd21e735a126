/*
 * Sends every download the web page starts to DownloadHelper, passing only the context and the
 * URL.
 */
package com.priretro.mvvm.ui.web;

import android.content.Context;

import com.priretro.mvvm.ui.web.download.DownloadHelper;
import com.tencent.smtt.sdk.DownloadListener;

/**
 * DownloadListener
 */
public class DefaultDownloadListener implements DownloadListener {
    private Context context;
    /**
     * The error argument is ignored and only the context is kept.
     */
    public DefaultDownloadListener(Context context,String error) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The user agent, content disposition, mime type and length are all dropped here.
        DownloadHelper.downloadFileSetup(context, url);
    }
}
