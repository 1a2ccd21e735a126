/*
 * Hosts the order summary screen. startActivitySelf writes an amount and a flag into the intent,
 * initData reads them back under the same keys and hands them to OneOrderDetailViewModel.dealData,
 * and initView binds that view model to the layout as vm.
 */
package com.product.productlib.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.product.productlib.R
import unnamed.OneActivityOrderDetailBinding
import unnamed.StatusBarUtils

class OneOrderDetailActivity : BaseActivity<OneOrderDetailViewModel, OneActivityOrderDetailBinding>() {

    companion object {
        fun startActivitySelf(context: Context, num: Int, isOrderDetail: Boolean) {
            val intent = Intent(context, OneOrderDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("allMoney", num)
            intent.putExtra("isOrderDetail", isOrderDetail)
            context.startActivity(intent)
        }
    }


    override fun layoutId(): Int {
        return R.layout.one_activity_order_detail
    }

    override fun initData() {
        // With no "allMoney" extra the amount defaults to 20000, and the keys here must match
        // those written in startActivitySelf.
        val allMoney = intent.getIntExtra("allMoney", 20000)
        val isOrderDetail = intent.getBooleanExtra("isOrderDetail", false)
        viewModel.dealData(allMoney, isOrderDetail)

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.vm = viewModel
        StatusBarUtils.setWhiteStatusBar(this)
    }
}
