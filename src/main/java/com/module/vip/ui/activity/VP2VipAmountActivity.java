package com.module.vip.ui.activity;

import android.os.Bundle;

import com.module.vip.R;

/** The amount page of UI2 (DC_VIP102): VPVipAmountActivity on its own layout. */
public class VP2VipAmountActivity extends VPVipAmountActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_vip_amount;
    }
}
