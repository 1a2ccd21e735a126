/*
 * Web view client that cancels loading on SSL errors and sends payment, mail, map, phone and
 * outlink URLs to other apps instead of loading them in the page. shouldOverrideUrlLoading checks
 * the URL in a fixed order, and the first match launches an intent and returns true. A URL that
 * matches none of the checks returns false and loads in the web view.
 */
package com.priretro.mvvm.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 自定义WebViewClient
 */
public class DefaultWebViewClient extends WebViewClient {
    private Context context;

    public DefaultWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        //证书校验失败时不继续加载
        sslErrorHandler.cancel();
    }

    /**
     * 打开支付宝
     */
    private void startAliPayActivity(String url) {
        try {
            // Parses an intent: URI. Any parse or launch failure is caught and only printed, so a
            // bad link leaves the page unchanged.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector means the parsed link cannot name a specific
            // target, so the system resolves the intent from its action, data and categories.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        //拦截支付宝
        if (url.contains("platformapi/startapp")) {
            startAliPayActivity(url);
            return true;
        }
        // On Android versions after M this also catches URLs where the two parts are not joined by
        // a slash, for example "platformapi/x/startapp".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
            startAliPayActivity(url);
            return true;
        }
        if (url.startsWith("weixin://wap/pay?")) {
            //微信支付链接交给外部处理
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        if (!TextUtils.isEmpty(url) && url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
            //邮件、地图、电话链接交给系统处理
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device takes such a link, so it is left unopened.
            }
            return true;
        }

        //outlink 链接转为 http(s) 后在外部打开
        if (!TextUtils.isEmpty(url) && url.startsWith("outlink://")) {
            String fixedUrl = "http" + url.substring("outlink".length());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        if (!TextUtils.isEmpty(url) && url.startsWith("outlinks://")) {
            String fixedUrl = "https" + url.substring("outlinks".length());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        // Returning false lets the web view load the URL itself.
        return false;
    }
}
