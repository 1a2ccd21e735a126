package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** DC_VIP102's phone sign-in ("/vp/loginPhone2"): the UI1 page's bindings on its own layout; "next" opens "/vp/loginCode2". */
@Route(path = "/vp/loginPhone2")
public class VP2LoginPhoneActivity extends VPLoginPhoneActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_login_phone;
    }
}
