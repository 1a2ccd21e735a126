/*
 * Shows the refund records through VP2RefundHistoryListViewModel and opens the application page
 * from the apply button. It stays registered on the default EventBus while the page lives, so a
 * submitted application's UPDATE_REFUND_RECORDS event reloads the list.
 */
package com.module.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2RefundHistoryListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.UserUpdateEvent;
import unnamed.VpActivityRefundBinding;

/**
 * The refund page (/vp/refund, the me tab's refund entry): the user's refund records, reloaded when an application
 * was submitted (UPDATE_REFUND_RECORDS), and the button that opens the application.
 */
@Route(path = "/vp/refund")
public class VPRefundActivity extends BaseActivity<VpActivityRefundBinding, VP2RefundHistoryListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_refund;
    }

    @Override
    public int initVariableId() {
        return BR.refundVm;
    }

    @Override
    public String getPageName() {
        return "退费";
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. EventBus throws when the same object
        // registers twice, so this must run only once per page.
        EventBus.getDefault().register(this);
        binding.tvApply.setOnClickListener(v -> startActivity(new Intent(this, VPApplyRefundActivity.class)));
    }

    @Subscribe
    public void onUserUpdate(UserUpdateEvent event) {
        // Other update types, such as the profile page's UPDATE_USER_PROFILE or UPDATE_NICK_NAME,
        // are ignored.
        if ("UPDATE_REFUND_RECORDS".equals(event.getType())) {
            viewModel.getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before the base teardown, so no event reaches the page while it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
