package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** Code sign-in ("/vp/loginCode?phone=&target="): the phone page's view model with the code sent to the phone. */
@Route(path = "/vp/loginCode")
public class VPLoginCodeActivity extends VPLoginPhoneActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_login_code;
    }
}
