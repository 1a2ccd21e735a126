/*
 * Reads the app's manifest meta-data and installed version through the package manager, catching
 * NameNotFoundException in each lookup and falling back to "" or 0, so callers never see that
 * exception. The version methods take their context from BaseApplication.instance, so they work
 * only after the application's onCreate has set it.
 */
package com.dravevel.mvvm.network.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dravevel.mvvm.base.BaseApplication;

/** Reads the app's manifest meta-data and version. */
public class AppUtils {

    /** The meta-data value under {@code key} as a string, or "" when it is absent. */
    public static String getMetaDataFromApp(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data elements leaves metaData null, which is treated the
            // same as a missing key.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // toString turns a non-string value, such as an integer meta-data entry, into its text
            // form.
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
