package com.module.vip.ui.activity;

import android.os.Bundle;

import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2RefundHistoryListViewModel;

import unnamed.VpActivityRefundBinding;

/** The refund history of UI2/UI5 (from the refund guarantee's records link): the user's refunds; a row opens its detail. */
public class VP2RefundHistoryListActivity extends BaseActivity<VpActivityRefundBinding, VP2RefundHistoryListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp2_activity_refund_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.refundVm;
    }

    @Override
    public String getPageName() {
        return "退款记录";
    }
}
