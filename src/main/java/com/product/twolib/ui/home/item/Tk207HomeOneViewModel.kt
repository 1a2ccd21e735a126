package com.product.twolib.ui.home.item

import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.bean.Tk207ItemBean

/** One goods row of DC_TK207 (itemViewModel of tk207_item_one_home and tk207_item_two_home). */
class Tk207HomeOneViewModel : BaseViewModel() {

    val name = ObservableField<String>()
    val price = ObservableField<String>()

    fun setItemData(bean: Tk207ItemBean) {
        name.set(bean.goodsName)
        price.set("¥%.2f".format(bean.price))
    }
}
