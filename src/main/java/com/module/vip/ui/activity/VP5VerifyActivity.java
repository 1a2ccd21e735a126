package com.module.vip.ui.activity;

import android.os.Bundle;

import com.module.vip.R;

/** The real-name check of UI5 (DC_VIP105 and any unknown channel): VPVerifyActivity on its own layout. */
public class VP5VerifyActivity extends VPVerifyActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp5_activity_verify;
    }
}
