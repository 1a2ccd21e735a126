package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** DC_VIP105's phone sign-in ("/vp/loginPhone5"): the UI1 page's bindings on its own layout; "next" opens "/vp/loginCode5". */
@Route(path = "/vp/loginPhone5")
public class VP5LoginPhoneActivity extends VPLoginPhoneActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp5_activity_login_phone;
    }
}
