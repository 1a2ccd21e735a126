/*
 * Loads the intent's url in a WebView configured by WebViewSetup, with the title from the extras
 * and a progress bar fed by the chrome client. The back button, the system back key and the page's
 * bridge all go through goBack, which steps back through the page's history and closes only when
 * none is left. The close button and the bridge's finishPage close at once. The bridge callbacks
 * switch to the UI thread because JavaScript interface calls arrive on a background thread.
 */
package com.module.vip.ui.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.mvvm.ui.baseweb.ProgressWebChromeClient;
import com.module.vip.R;
import com.priretro.mvvm.ui.web.DefaultDownloadListener;
import com.priretro.mvvm.ui.web.DefaultWebViewClient;
import com.priretro.mvvm.ui.web.JsBridge;
import com.priretro.mvvm.ui.web.WebViewSetup;
import com.tencent.smtt.sdk.WebView;

/**
 * A VIP product's (or banner's) web page, opened by the route /vp/productWeb with the string extras title and url;
 * downloads are allowed when downInstall is 1, and the page's close/back/reload bridge (window.android) is added
 * when isJsInclude is 1.
 */
@Route(path = "/vp/productWeb")
public class VPProductWebActivity extends AppCompatActivity implements JsBridge.WebPageActions {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kweb_activity);
        ((TextView) findViewById(R.id.kweb_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.kweb_back).setOnClickListener(v -> goBack());
        findViewById(R.id.kweb_close).setOnClickListener(v -> finishPage());
        webView = findViewById(R.id.kweb_web_view);
        WebViewSetup.initWebViewSettings(this, webView);
        webView.setWebViewClient(new DefaultWebViewClient(this));
        webView.setWebChromeClient(new ProgressWebChromeClient((ProgressBar) findViewById(R.id.kweb_progress)));
        // Only the exact string "1" turns this on, so a missing extra, or one put as an int,
        // leaves downloads unhandled.
        if ("1".equals(getIntent().getStringExtra("downInstall"))) {
            webView.setDownloadListener(new DefaultDownloadListener(this, ""));
        }
        if ("1".equals(getIntent().getStringExtra("isJsInclude"))) {
            webView.addJavascriptInterface(new JsBridge(this), "android");
        }
        String url = getIntent().getStringExtra("url");
        // A missing url loads an empty string rather than passing null.
        webView.loadUrl(url == null ? "" : url);
    }

    @Override
    public void finishPage() {
        runOnUiThread(this::finish);
    }

    @Override
    public void goBack() {
        runOnUiThread(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void reLoad() {
        runOnUiThread(webView::reload);
    }

    @Override
    public void onBackPressed() {
        // Routed through goBack, so the back key walks the page history before it closes the page.
        goBack();
    }
}
