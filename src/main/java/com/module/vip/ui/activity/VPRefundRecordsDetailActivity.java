/*
 * Loads one refund record by the orderNumber extra. When the view model reports a tapped picture,
 * the page shows that item's image in a dialog that has only a close button.
 */
package com.module.vip.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPRefundRecordsDetailViewModel;

import unnamed.VpActivityRefundRecordsDetailBinding;

/**
 * A refund record's detail (/vp/refundRecordsDetail?orderNumber=, from a row of the refund page); a tapped picture
 * is shown on its own.
 */
@Route(path = "/vp/refundRecordsDetail")
public class VPRefundRecordsDetailActivity
        extends BaseActivity<VpActivityRefundRecordsDetailBinding, VPRefundRecordsDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_refund_records_detail;
    }

    @Override
    public int initVariableId() {
        return BR.refundRecordsDetailVm;
    }

    @Override
    public String getPageName() {
        return "退费详情";
    }

    @Override
    public void initData() {
        // A missing extra passes null on to getData.
        viewModel.getData(getIntent().getStringExtra("orderNumber"));
    }

    @Override
    public void initViewObservable() {
        // The event carries an observable position whose current value indexes items, e.g. 0 shows
        // the first picture's imgUrl, so it must fall within the loaded list.
        viewModel.itemClickEvent.observe(this, position -> {
            ImageView image = new ImageView(this);
            Glide.with(this).load(viewModel.items.get(position.get()).imgUrl.get()).into(image);
            // Glide loads into the view asynchronously: the dialog opens at once and the picture
            // appears when it arrives.
            new AlertDialog.Builder(this).setView(image).setNegativeButton("关闭", null).show();
        });
    }
}
