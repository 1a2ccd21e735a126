package com.product.twolib.ui.bestseller

import com.dravevel.mvvm.base.BaseViewModel
import com.product.twolib.bean.StoreProductBean

/** One best seller (bsItemVm of store_item_best_seller); a tap opens its detail. */
class StoreBestSellerItemVm(val bean: StoreProductBean) : BaseViewModel() {

    fun onItemClick() {
        StoreBestSellerDetailActivity.startStoreDetail(application, bean.productCode)
    }
}
