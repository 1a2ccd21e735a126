/*
 * Supplies the subscribe list. setType fills dataList with item view models from one of two option
 * sets, the binder maps every item to the same row layout, and commit answers the submit action
 * with a toast only.
 */
package com.product.twolib.ui.bank

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.dravevel.mvvm.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.product.twolib.BR
import com.product.twolib.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class Tk204SubscribeViewModel : BaseViewModel() {

    val dataList: ObservableList<Tk204SubscribeItemViewModel> = ObservableArrayList()
    val onItemBind: OnItemBind<Tk204SubscribeItemViewModel> = SubscribeItemBinder

    /**
     * Ignores position and item, so every row inflates tk204_item_subscribe and receives its item
     * through the vm variable.
     */
    private object SubscribeItemBinder : OnItemBind<Tk204SubscribeItemViewModel> {
        override fun onItemBind(
            itemBinding: ItemBinding<*>,
            position: Int,
            item: Tk204SubscribeItemViewModel?
        ) {
            itemBinding.set(BR.vm, R.layout.tk204_item_subscribe)
        }
    }

    fun commit() {
        ToastUtils.showLong("疫情期间暂不支持预约配送")
    }

    /**
     * Type 0 adds TYPE_1, TYPE_2 and TYPE_3, and any other value adds TYPE_11 and TYPE_12. Items
     * are appended without clearing, so a second call adds to the existing rows.
     */
    fun setType(type: Int) {
        if (type == 0) {
            dataList.add(Tk204SubscribeItemViewModel(Tk204SubscribeItemViewModel.TYPE_1))
            dataList.add(Tk204SubscribeItemViewModel(Tk204SubscribeItemViewModel.TYPE_2))
            dataList.add(Tk204SubscribeItemViewModel(Tk204SubscribeItemViewModel.TYPE_3))
        } else {
            dataList.add(Tk204SubscribeItemViewModel(Tk204SubscribeItemViewModel.TYPE_11))
            dataList.add(Tk204SubscribeItemViewModel(Tk204SubscribeItemViewModel.TYPE_12))
        }
    }

}
