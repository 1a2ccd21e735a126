/*
 * Keeps chineseMoney in step with money: whenever money reports a change, its current text goes
 * through ChineseMoneyUtils.toChinese and the result is stored for the layout to show.
 */
package com.product.twolib.ui.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import unnamed.ChineseMoneyUtils

class Tk204UpperViewModel: BaseViewModel() {

    val money = ObservableField<String>()
    val chineseMoney = ObservableField<String>()

    init {
        money.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                chineseMoney.set(ChineseMoneyUtils.toChinese(money.get()))
            }
        })
    }
}
