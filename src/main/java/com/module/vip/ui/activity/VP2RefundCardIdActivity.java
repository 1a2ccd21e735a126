package com.module.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2RefundCardIdViewModel;

import unnamed.Vp2ActivityRefundCardIdBindingImpl;

/**
 * The refund's ID card page (/vp/RefundCardId2, from the refund guarantee with its screenshots' addresses as the JSON
 * array "imgs"): each side is picked with the system picker and uploaded; submit sends the application.
 */
@Route(path = "/vp/RefundCardId2")
public class VP2RefundCardIdActivity extends BaseActivity<Vp2ActivityRefundCardIdBindingImpl, VP2RefundCardIdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_refund_card_id;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public String getPageName() {
        return "上传身份证";
    }

    @Override
    public void initData() {
        viewModel.init(getIntent().getStringExtra("imgs"));
    }

    @Override
    public void initViewObservable() {
        viewModel.isFrontPhoto.observe(this, front -> VPApplyRefundActivity.pick(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = VPApplyRefundActivity.picked(this, resultCode, data);
        if (path != null) {
            viewModel.uploadPhoto(path);
        }
    }
}
