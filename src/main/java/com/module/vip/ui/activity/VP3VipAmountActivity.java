/*
 * Gives the UI3 amount page its own layout and a static starter that opens it from any context.
 */
package com.module.vip.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.module.vip.R;

/** The amount page of UI3 (DC_VIP103): VPVipAmountActivity on its own layout. */
public class VP3VipAmountActivity extends VPVipAmountActivity {
    public static void startSelfActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start this
        // page, which Android otherwise rejects.
        context.startActivity(new Intent(context, VP3VipAmountActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp3_activity_vip_amount;
    }
}
