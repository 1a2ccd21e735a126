package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** The exclusive list of DC_VIP105 (/vp/exclusive5): the UI5 layout. */
@Route(path = "/vp/exclusive5")
public class VP5ExclusiveActivity extends VP2ExclusiveActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp5_activity_exclusive;
    }
}
