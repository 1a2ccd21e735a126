/*
 * Bridge object whose methods page script can call. The close, back and reload calls go straight
 * to the WebPageActions supplied at construction. The remaining methods return app details to the
 * page as strings.
 */
package com.priretro.mvvm.ui.web;

import android.webkit.JavascriptInterface;

import com.dravevel.mvvm.network.interceptor.AppUtils;

import unnamed.AppConfig;

/**
 * js 回调接口
 */
public class JsBridge {

    /**
     * Each script callback calls this directly, so it must be non-null before the page calls the
     * bridge.
     */
    private WebPageActions pageActions;

    public JsBridge(WebPageActions pageActions) {
        this.pageActions = pageActions;
    }

    /**
     * Implemented by the hosting page; each method matches one script callback below.
     */
    public interface WebPageActions {
        void finishPage();

        void goBack();

        void reLoad();
    }

    /**
     * js回调-关闭页面
     */
    @JavascriptInterface
    public void jsCallClose() {
        pageActions.finishPage();
    }

    /**
     * js回调-后退页面
     */
    @JavascriptInterface
    public void jsCallGoBack() {
        pageActions.goBack();
    }

    /**
     * js回调-刷新页面
     */
    @JavascriptInterface
    public void jsCallReload() {
        pageActions.reLoad();
    }


    /**
     * js 获取应用包名（返回空字符串）
     */
    @JavascriptInterface
    public String jsGetAppPkgName() {
        // Returns an empty string no matter which app is running.
        return "";
    }

    /**
     * js 获取应用 VersionCode
     */
    @JavascriptInterface
    public String jsGetAppVersionCode() {
        // Concatenating with "" turns the numeric version code into a string, for example 12 into
        // "12".
        return "" + AppUtils.getVersionCode();
    }

    /**
     * js 获取应用 VersionName
     */
    @JavascriptInterface
    public String jsGetAppVersionName() {
        // The same concatenation turns a null version into the text "null".
        return "" + AppUtils.getVersion();
    }

    /**
     * js 获取应用 AppStore
     */
    @JavascriptInterface
    public String jsAppStore() {
        return AppConfig.APP_STORE;
    }

    /**
     * js 获取应用 Umeng Key
     */
    @JavascriptInterface
    public String jsUmengKey() {
        return AppConfig.UMENG_KEY;
    }
}
