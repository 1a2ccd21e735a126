package com.module.vip.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.LoginSuccessEvent;

/**
 * Phone sign-in ("/vp/loginPhone", UI1 or UI3 by channel): "next" sends the code and opens "/vp/loginCode" with the
 * phone and the "target" this page was opened with. Closes once the user signed in.
 */
@Route(path = "/vp/loginPhone")
public class VPLoginPhoneActivity extends BaseActivity<ViewDataBinding, VPLoginPhoneActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_login_phone;
    }

    @Override
    public int initVariableId() {
        return BR.loginVm;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        String target = getIntent().getStringExtra("target");
        viewModel.targetUrl = target == null ? "" : target;
        String phone = getIntent().getStringExtra("phone");
        if (phone != null) {
            viewModel.phone.set(phone);
        }
    }

    @Subscribe
    public void onLoginSuccess(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
