package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.vip.R;

/** A refund record's detail on UI2 (/vp/refundRecordsDetail2?orderNumber=, from a row of its refund history). */
@Route(path = "/vp/refundRecordsDetail2")
public class VP2RefundRecordsDetailActivity extends VPRefundRecordsDetailActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_refund_records_detail;
    }
}
