package com.module.vip.ui.activity;

import android.os.Bundle;

import com.module.vip.R;

/** The amount page of UI5 (DC_VIP105 and any unknown channel): VPVipAmountActivity on its own layout. */
public class VP5VipAmountActivity extends VPVipAmountActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp5_activity_vip_amount;
    }
}
