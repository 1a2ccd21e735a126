/*
 * Hosts the repayment screen, which binds RepaymentViewModel to the one_activity_repayment_sh15
 * layout. startSelf adds FLAG_ACTIVITY_NEW_TASK so the screen can be opened from a context that is
 * not an activity. initView hands the view model to the binding and tints the status bar, top bar
 * and title bar with the color string from LoanHelper. initData does nothing, so the data comes
 * from the view model's own init.
 */
package com.product.productlib.ui.repayment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import com.dravevel.mvvm.base.BaseActivity
import com.hjq.bar.TitleBar
import com.product.productlib.R
import unnamed.LoanHelper
import unnamed.OneActivityRepaymentSh15Binding

class Sh15RepaymentActivity : BaseActivity<RepaymentViewModel, OneActivityRepaymentSh15Binding>() {

    companion object {
        fun startSelf(
            context: Context,
        ) {
            val intent = Intent(context, Sh15RepaymentActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_repayment_sh15
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.vm = viewModel
        // The same color string is parsed for each view, and Color.parseColor throws
        // IllegalArgumentException if it is not a valid color.
        setStatusBarColor(Color.parseColor(LoanHelper.getColorByTemp(this)))
        findViewById<LinearLayout>(R.id.ll_top)!!.setBackgroundColor(Color.parseColor(LoanHelper.getColorByTemp(this)))
        findViewById<TitleBar>(R.id.debit_toolbar)!!.setBackgroundColor(Color.parseColor(LoanHelper.getColorByTemp(this)))
        findViewById<TitleBar>(R.id.debit_toolbar)!!.setTitleColor(Color.WHITE)
        findViewById<TitleBar>(R.id.debit_toolbar)!!.setLineColor(Color.parseColor(LoanHelper.getColorByTemp(this)))
        findViewById<TitleBar>(R.id.debit_toolbar)!!.setLeftIcon(R.drawable.md_nav_back)
    }

    override fun initData() {
    }
}
