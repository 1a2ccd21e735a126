/*
 * Builds one item view model per discount entry of a bundled asset. It marks an item as booked
 * when its id appears in a cached list, and it adds one child item per tag.
 */
package com.product.twolib.ui.storecircle

import androidx.databinding.ObservableArrayList
import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.BR
import com.product.twolib.R
import com.product.twolib.bean.StoreAppointmentItemBean
import com.product.twolib.bean.StoreDataBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoanHelper
import unnamed.LocalCacheUtils

/** The discount products of store.json (dcFragmentVm of store_activity_circle); booked ones come from HAD_APPOINT_LIST. */
class StoreDiscountCircleVm : BaseViewModel() {

    val items = ObservableArrayList<StoreDiscountCircleItemVm>()
    val itemBinding: ItemBinding<StoreDiscountCircleItemVm> =
        ItemBinding.of(BR.dcItemVm, R.layout.store_item_discount_circle)

    init {
        getData()
    }

    fun getData() {
        // The booked ids are read once per load, before the list is cleared. The in check on a
        // list is a linear scan for each product.
        val booked = LocalCacheUtils.instance.getList("HAD_APPOINT_LIST", StoreAppointmentItemBean::class.java).map { it.id }
        items.clear()
        LoanHelper.getClassFromAssets(application, "store.json", StoreDataBean::class.java).discounts.forEach { bean ->
            items.add(StoreDiscountCircleItemVm().apply {
                id.set(bean.id)
                imgUrl.set(bean.imgUrl)
                title.set(bean.title)
                content.set(bean.content)
                price.set(bean.price)
                crossedPrice.set(bean.crossedPrice)
                hadAppoint.set(bean.id in booked)
                // this.items is the product item's own tag list, not this view model's items.
                bean.tags.orEmpty().forEach { this.items.add(TkStoreDiscountCircleSonItemViewModel(it)) }
            })
        }
    }

    fun refreshLoginState(login: Boolean) {
        // Only items that already exist are updated. New items built by a later getData do not
        // receive this value.
        items.forEach { it.hadLoginIn.set(login) }
    }
}
