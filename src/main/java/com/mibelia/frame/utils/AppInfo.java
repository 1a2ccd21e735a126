package com.mibelia.frame.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/** The app's name, icon and manifest meta-data. */
public class AppInfo {
    public static String getAppName() {
        return AppUtils.getAppName();
    }

    /** The app's icon (a drawable id). */
    public static int getAppLogo() {
        return Utils.getApp().getApplicationInfo().icon;
    }

    public static String getMetaDataFromApp(String key) {
        return com.dravevel.mvvm.network.interceptor.AppUtils.getMetaDataFromApp(Utils.getApp(), key);
    }
}
