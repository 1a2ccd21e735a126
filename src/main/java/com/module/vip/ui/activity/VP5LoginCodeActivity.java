package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** DC_VIP105's code sign-in ("/vp/loginCode5?phone=&target="): the code page on its own layout. */
@Route(path = "/vp/loginCode5")
public class VP5LoginCodeActivity extends VPLoginPhoneActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp5_activity_login_code;
    }
}
