package com.module.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2ApplyRefundViewModel;

import unnamed.Vp2ActivityApplyRefundBindingImpl;

/**
 * The refund guarantee of UI2/UI5 (/vp/refund2, the me tab's entry for a member): the guarantee's products; a row's
 * camera picks the screenshot of that product's application with the system picker, uploaded once chosen. The button
 * goes on to the ID card page (/vp/RefundCardId2); the records link opens the refund history.
 */
@Route(path = "/vp/refund2")
public class VP2ApplyRefundActivity extends BaseActivity<Vp2ActivityApplyRefundBindingImpl, VP2ApplyRefundViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_apply_refund;
    }

    @Override
    public int initVariableId() {
        return BR.applyRefundVm;
    }

    @Override
    public String getPageName() {
        return "申请退款";
    }

    @Override
    public void initData() {
        findViewById(R.id.tv_records).setOnClickListener(
                v -> startActivity(new Intent(this, VP2RefundHistoryListActivity.class)));
    }

    @Override
    public void initViewObservable() {
        viewModel.takePhotoItem.observe(this, item -> VPApplyRefundActivity.pick(this, 0));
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
