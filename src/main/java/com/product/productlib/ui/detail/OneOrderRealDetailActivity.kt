/*
 * Shows the instalment schedule. startActivitySelf passes the principal, and initData derives the
 * summary strings from it into OneOrderRealDetailViewModel before asking the view model to build
 * the row list. initView binds the view model to the layout as vm.
 */
package com.product.productlib.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.product.productlib.R
import unnamed.OneActivityOrderRealDetailBinding
import unnamed.StatusBarUtils

class OneOrderRealDetailActivity : BaseActivity<OneOrderRealDetailViewModel, OneActivityOrderRealDetailBinding>() {

    companion object {
        fun startActivitySelf(context: Context, num: Int) {
            val intent = Intent(context, OneOrderRealDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("allMoney", num)
            context.startActivity(intent)
        }
    }


    override fun layoutId(): Int {
        return R.layout.one_activity_order_real_detail
    }

    override fun initData() {
        val allMoney = intent.getIntExtra("allMoney", 20000)
        viewModel.totalAmount.set(allMoney.toString())
        // pay is 1.3% of the principal as a Double; for 20000 it is 260.0, which makes
        // interestAmount "3120.0" and surplusAmount "9633.33元", the same five-payment total as
        // OneOrderDetailViewModel.dealData.
        val pay = allMoney*0.013
        val money = String.format("%.2f",(allMoney/12f+pay)*5)
        viewModel.surplusAmount.set("${money}元")
        viewModel.interestAmount.set((pay*12).toString())
        viewModel.payDate.set("10月7日")
        viewModel.payExtra.set(pay.toString())
        // Integer division drops the remainder, so 20000 shows as "1666".
        viewModel.payOrign.set((allMoney/12).toString())

        viewModel.initData(allMoney)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.vm = viewModel
        StatusBarUtils.setWhiteStatusBar(this)
    }
}
