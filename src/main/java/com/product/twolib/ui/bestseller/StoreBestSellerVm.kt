/*
 * Builds one item view model per best-seller entry of a bundled asset, at construction and again
 * on each getData call.
 */
package com.product.twolib.ui.bestseller

import androidx.databinding.ObservableArrayList
import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.BR
import com.product.twolib.R
import com.product.twolib.bean.StoreDataBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoanHelper

/** The best sellers of store.json (bsfragmentVm of store_activity_best_seller). */
class StoreBestSellerVm : BaseViewModel() {

    val items = ObservableArrayList<StoreBestSellerItemVm>()
    val itemBinding: ItemBinding<StoreBestSellerItemVm> = ItemBinding.of(BR.bsItemVm, R.layout.store_item_best_seller)

    init {
        getData()
    }

    fun getData() {
        // Clearing first lets getData be called again to reload without duplicating rows.
        items.clear()
        LoanHelper.getClassFromAssets(application, "store.json", StoreDataBean::class.java)
            .bestSellers.forEach { items.add(StoreBestSellerItemVm(it)) }
    }
}
