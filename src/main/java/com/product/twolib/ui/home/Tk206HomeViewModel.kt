/*
 * Builds a fixed list of six hot-brand tiles for a binding adapter. Each tile carries a drawable,
 * a name and an English label. Both a tile tap and this model's own click handler post
 * SwitchEvent(1), so every entry point leads to the same tab.
 */
package com.product.twolib.ui.home

import android.view.View
import androidx.databinding.ObservableArrayList
import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import unnamed.SwitchEvent

class Tk206HomeViewModel : BaseViewModel() {

    val items = ObservableArrayList<Tk206HomeHotItemViewModel>()
    val itemBinding: ItemBinding<Tk206HomeHotItemViewModel> =
        ItemBinding.of(com.product.twolib.BR.hotItemViewModel, R.layout.tk206_item_home_hot)

    /**
     * Insertion order here is the display order in the bound list.
     */
    init {
        items.add(Tk206HomeHotItemViewModel(R.drawable.tk_206_home_zgsh,"中国石化","SIN0PEC"))
        items.add(Tk206HomeHotItemViewModel(R.drawable.tk_206_home_zgsy,"中国石油","CNPC"))
        items.add(Tk206HomeHotItemViewModel(R.drawable.tk_206_home_jd,"京东","JD.COM"))
        items.add(Tk206HomeHotItemViewModel(R.drawable.tk_206_home_zgyd,"中国移动","China Mobile"))
        items.add(Tk206HomeHotItemViewModel(R.drawable.tk_206_home_zglt,"中国联通","China Unicom"))
        items.add(Tk206HomeHotItemViewModel(R.drawable.tk_206_home_zgdx,"中国电信","China Telecom"))
    }

    fun onClickToClassify(view: View) {
        // Switches to the classify tab
        EventBus.getDefault().post(SwitchEvent(1))
    }

}
