package com.module.vip.ui.activity;

import android.os.Bundle;

import com.module.vip.R;

/** The real-name check of UI2 (DC_VIP102): VPVerifyActivity on its own layout. */
public class VP2VerifyActivity extends VPVerifyActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_verify;
    }
}
