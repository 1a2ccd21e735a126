/*
 * Shows the user's pay amount on the Tk201 home page. Recharge taps go either to the Tk201 login
 * screen or to a recharge screen, depending on whether a user token is stored. The amount is
 * computed once in init; call getData again to refresh it.
 */
package com.product.productlib.ui.shhome

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.ProductUtils
import com.product.productlib.ui.login.Tk201LoginActivity
import com.product.productlib.ui.recharge.Tk201RechargeActivity
import com.product.productlib.ui.recharge.Tk201RechargeWalletActivity

/**
 * 包名路径 : com.product.productlib.ui.shhome.Tk201HomeViewModel
 */
class Tk201HomeViewModel : BaseViewModel() {
    var money: ObservableField<String?> = ObservableField()

    init { // 初始化ViewModel时
        getData()
    }

    fun getData() {
        val user = UserManager.getInstance()
        // money becomes null when there is no user or no phone; otherwise it holds
        // ProductUtils.getUserPayMoney for that phone.
        money.set(user?.getUserPhone()?.let { ProductUtils.getUserPayMoney(it) })
    }

    fun goToRecharge(view: View) {
        val user = UserManager.getInstance()
        if (TextUtils.isEmpty(user?.getUserToken())) { // 如果没有跳转到登录页面进行登录
            Tk201LoginActivity.startActivity(view.context)
        } else {
            // The tapped view's tag must be an Int, or the cast throws ClassCastException.
            Tk201RechargeActivity.startActivity(view.context, view.tag as Int)
        }
    }

    fun goToRechargeWallet(view: View) {
        val user = UserManager.getInstance()
        if (TextUtils.isEmpty(user?.getUserToken())) { // 如果没有跳转到登录页面进行登录
            Tk201LoginActivity.startActivity(view.context)
        } else {
            Tk201RechargeWalletActivity.startActivity(view.context)
        }
    }
}
