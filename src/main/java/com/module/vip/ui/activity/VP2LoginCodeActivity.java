package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** DC_VIP102's code sign-in ("/vp/loginCode2?phone=&target="): the code page on its own layout. */
@Route(path = "/vp/loginCode2")
public class VP2LoginCodeActivity extends VPLoginPhoneActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_login_code;
    }
}
