/*
 * Builds the list shown on the find tab. On creation it loads a Sh22FindListBean from the asset
 * loan41_news.json and wraps each entry in a Sh22FindItemViewModel. itemBinding ties every row to
 * one_item_find_sh22 through the item variable.
 */
package com.product.productlib.ui.shfind

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.product.productlib.R
import com.product.productlib.bean.Sh22FindListBean
import me.tatarka.bindingcollectionadapter2.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoanHelper

class Sh22FindViewModel : BaseViewModel() {

    val items: ObservableList<Sh22FindItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<Sh22FindItemViewModel> =
        ItemBinding.of(BR.item, R.layout.one_item_find_sh22)

    init { // 初始化ViewModel时
        initData()
    }

    fun initData() {
        val list = LoanHelper.getClassFromAssets(getApplication(), "loan41_news.json", Sh22FindListBean::class.java)
        // Clearing first means a repeat call replaces the rows instead of appending a second copy.
        items.clear()
        for (index in list.data.indices) {
            items.add(Sh22FindItemViewModel(list.data[index]))
        }
    }

}
