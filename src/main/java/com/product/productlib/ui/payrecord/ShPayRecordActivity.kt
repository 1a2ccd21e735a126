/*
 * Hosts the pay-record layout and binds ShPayRecordViewModel to its vm variable. Loading and
 * totals come from that view model through data binding, and the activity adds no logic of its
 * own.
 */
package com.product.productlib.ui.payrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bridenia.shmoduledebit.model.ShPayRecordViewModel
import com.dravevel.mvvm.base.BaseActivity
import com.product.productlib.R
import unnamed.OneActivityPayRecordShBinding

/** 还款记录: the signed-in phone's repayments and their sums (ShPayRecordViewModel). */
class ShPayRecordActivity : BaseActivity<ShPayRecordViewModel, OneActivityPayRecordShBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun actionStart(context: Context) {
            val intent = Intent(context, ShPayRecordActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_pay_record_sh
    }

    override fun initView(savedInstanceState: Bundle?) {
        // mBinding is nullable. When it is null, vm stays unset and the layout's bound fields show
        // nothing.
        mBinding?.vm = viewModel
    }

    override fun initData() {
    }
}
