package com.module.vip.ui.activity;

import android.content.Context;
import android.content.Intent;

/** The pay page the server's buy answer points to, in the VIP web page with the caller's title. */
public class VPPayWebActivity extends VPProductWebActivity {
    public static void startPayView(Context context, String title, String content) {
        context.startActivity(new Intent(context, VPPayWebActivity.class).putExtra("title", title)
                .putExtra("url", content).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
