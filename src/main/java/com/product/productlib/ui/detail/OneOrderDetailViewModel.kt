/*
 * Backs the order summary screen. dealData turns a principal into formatted strings for one
 * monthly payment and for five such payments, onClickDetail opens the per-instalment screen with
 * the same principal, and onClickPay only shows a toast.
 */
package com.product.productlib.ui.detail

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.product.productlib.R
import com.dravevel.mvvm.network.interceptor.AppUtils
import unnamed.LoanHelper
import unnamed.LocalCacheUtils

class OneOrderDetailViewModel : BaseViewModel(){

    var payDay = ObservableField<String>()
    var money = ObservableField(0)
    var allMoney = ObservableField<String>()
    var payMoney = ObservableField<String>()
    var img = ObservableField(R.drawable.logo_1001)
    var colorString = ObservableField(LoanHelper.getColorByTemp(getApplication<Application>()))

    fun dealData(allMoney:Int,isOrderDetail:Boolean){
        this.money.set(allMoney)
        // The monthly payment is principal/12 plus 1.3% of the principal; for 20000 that is
        // 1666.67 + 260 = 1926.67, and five payments give 9633.33.
        val pay = (allMoney/12f+allMoney*0.013).toFloat()
        this.payMoney.set(String.format("%.2f",pay))
        this.allMoney.set(String.format("%.2f",pay*5))
        payDay.set("2020.02.07")
    }

    fun onClickDetail(){
        val homeTemplate = LocalCacheUtils.getInstance().getString("HOME_TEMPLATE")
        if (TextUtils.isEmpty(homeTemplate)) {
            AppUtils.getMetaDataFromApp(getApplication(), "APP_TEMPLATE_VLAUE")
        }

        // money starts at 0, so this passes a zero principal until dealData has run; the
        // application context can start the screen because startActivitySelf adds
        // FLAG_ACTIVITY_NEW_TASK.
        OneOrderRealDetailActivity.startActivitySelf(getApplication(),money.get()!!)
    }

    fun onClickPay(){
        ToastUtils.showLong("测试账号不支持还款！")
    }
}
