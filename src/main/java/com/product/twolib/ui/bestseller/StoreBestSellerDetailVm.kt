/*
 * Holds the observable fields and two item lists for one product's detail page. getData fills them
 * from the best-seller entries of a bundled asset, and it must be called with a product code
 * before the fields hold anything. Each call clears and refills the lists, so loading another code
 * does not mix in old items. The login flag starts from whether a user token is stored and changes
 * only through refreshLoginState.
 */
package com.product.twolib.ui.bestseller

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.twolib.BR
import com.product.twolib.R
import com.product.twolib.bean.StoreDataBean
import com.product.twolib.ui.storecircle.StoreBestSellerDetailsGoodsPicItemVm
import com.product.twolib.ui.storecircle.StoreBestSellerDetailsLabelItemVm
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoanHelper

/**
 * One best seller of store.json with its banner images, labels and pictures (bsDetailsActivityVm of
 * store_activity_best_seller_detail). The price shows only when signed in.
 */
class StoreBestSellerDetailVm : BaseViewModel() {

    val banners = ObservableArrayList<String>()
    val title = ObservableField<String>()
    val price = ObservableField<String>()
    val crossedPrice = ObservableField<String>()
    /**
     * Read once at construction, so a later sign-in or sign-out shows only after refreshLoginState
     * is called.
     */
    val hadLoginIn = ObservableBoolean(!UserManager.getInstance().userToken.isNullOrEmpty())

    val labelItems = ObservableArrayList<StoreBestSellerDetailsLabelItemVm>()
    val labelBinding: ItemBinding<StoreBestSellerDetailsLabelItemVm> =
        ItemBinding.of(BR.bsDetailsLabelItemVm, R.layout.store_item_detail_label)
    val picItems = ObservableArrayList<StoreBestSellerDetailsGoodsPicItemVm>()
    val picBinding: ItemBinding<StoreBestSellerDetailsGoodsPicItemVm> =
        ItemBinding.of(BR.bsDetailsGoodsPicItemVm, R.layout.store_item_detail_pic)

    fun getData(productCode: String) {
        // first throws NoSuchElementException when no best seller has this code, so the code must
        // match an entry of the same asset.
        val bean = LoanHelper.getClassFromAssets(application, "store.json", StoreDataBean::class.java)
            .bestSellers.first { it.productCode == productCode }
        title.set(bean.title)
        price.set(bean.price)
        crossedPrice.set(bean.crossedPrice)
        banners.clear()
        // orEmpty turns a null banners, labels or pics list into an empty list, so such a bean
        // fills nothing instead of failing.
        banners.addAll(bean.banners.orEmpty())
        labelItems.clear()
        bean.labels.orEmpty().forEach { label ->
            labelItems.add(StoreBestSellerDetailsLabelItemVm().apply { this.label.set(label.label); imgUrl.set(label.imgUrl) })
        }
        picItems.clear()
        bean.pics.orEmpty().forEach { pic -> picItems.add(StoreBestSellerDetailsGoodsPicItemVm().apply { imgUrl.set(pic) }) }
    }

    fun refreshLoginState(login: Boolean) {
        hadLoginIn.set(login)
    }
}
