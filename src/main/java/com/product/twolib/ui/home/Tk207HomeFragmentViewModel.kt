/*
 * Builds two home lists from bundled JSON assets, each exposed with its own layout binding. The
 * hot list reads home_hot.json into items, and the recommended list reads electronic.json into
 * itemsTwo. Both lists use Tk207HomeOneViewModel items filled through setItemData. The assets are
 * parsed lazily, but init reads both lists at once, so parsing happens during construction and
 * runs once per instance.
 */
package com.product.twolib.ui.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.google.gson.Gson
import com.product.twolib.R
import com.product.twolib.bean.Tk207ItemBean
import com.product.twolib.ui.home.item.Tk207HomeOneViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoanHelper

class Tk207HomeFragmentViewModel : BaseViewModel() {

    var items: ObservableList<Tk207HomeOneViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<Tk207HomeOneViewModel> =
        ItemBinding.of(com.product.twolib.BR.itemViewModel, R.layout.tk207_item_one_home)
    /**
     * The lazy delegate parses the asset only on first access.
     */
    private val hotBeanList: List<Tk207ItemBean> by lazy {
        val string =
            LoanHelper.getClassFromAssetsToJson(application, "home_hot.json")
        // A TypeToken subclass keeps the List<Tk207ItemBean> generic type for Gson.
        Gson().fromJson(string, HotBeanListTypeToken().type)
    }

    var itemsTwo: ObservableList<Tk207HomeOneViewModel> = ObservableArrayList()
    var itemBindingTwo: ItemBinding<Tk207HomeOneViewModel> =
        ItemBinding.of(com.product.twolib.BR.itemViewModel, R.layout.tk207_item_two_home)

    private val commendBeanList: List<Tk207ItemBean> by lazy {
        val string =
            LoanHelper.getClassFromAssetsToJson(application, "electronic.json")
        Gson().fromJson(string, CommendBeanListTypeToken().type)
    }

    /**
     * The hot list is filled before the recommended list, and each bean gets one item view model
     * in asset order.
     */
    init {
        hotBeanList.forEach { bean ->
            val itemVm = Tk207HomeOneViewModel()
            itemVm.setItemData(bean)
            items.add(itemVm)
        }
        commendBeanList.forEach { bean ->
            val itemVm = Tk207HomeOneViewModel()
            itemVm.setItemData(bean)
            itemsTwo.add(itemVm)
        }
    }

}
