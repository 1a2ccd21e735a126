/*
 * Parses a JSON array from the app's assets with Gson once, at construction, and fills a bound
 * list; each element becomes one row laid out by tk204_item_bank.
 */
package com.product.twolib.ui.bank

import androidx.databinding.ObservableArrayList
import com.dravevel.mvvm.base.BaseViewModel
import com.google.gson.Gson
import com.product.twolib.BR
import com.product.twolib.R
import com.product.twolib.bean.Tk204BankBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoanHelper

/** The exchange-machine outlets of asset tk204_bank_list.json; the `vm` of tk204_fragment_bank_list. */
class Tk204BankListViewModel : BaseViewModel() {

    val items = ObservableArrayList<Tk204BankBean>()
    val itemBinding: ItemBinding<Tk204BankBean> = ItemBinding.of(BR.item, R.layout.tk204_item_bank)

    init {
        val json = LoanHelper.getClassFromAssetsToJson(application, "tk204_bank_list.json")
        // Every element of the parsed array is added in file order. The list is filled only here
        // and is not reloaded.
        items.addAll(Gson().fromJson(json, Array<Tk204BankBean>::class.java))
    }
}
