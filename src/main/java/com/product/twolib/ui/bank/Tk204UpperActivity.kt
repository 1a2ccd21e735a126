/*
 * Opens the upper screen: it sets a white status bar, binds Tk204UpperViewModel to the layout's vm
 * variable, and loads nothing in initData, leaving the behavior to the bindings.
 */
package com.product.twolib.ui.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.product.twolib.R
import unnamed.StatusBarUtils
import unnamed.Tk204ActivityUpperBinding

class Tk204UpperActivity :
    BaseActivity<Tk204UpperViewModel, Tk204ActivityUpperBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setWhiteStatusBar(this)
        mBinding?.vm = viewModel
    }

    override fun layoutId(): Int {
        return R.layout.tk204_activity_upper
    }

    override fun initData() {
    }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an Activity, such as
         * the application context.
         */
        fun startActivity(context: Context) {
            Intent(context, Tk204UpperActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }
}
