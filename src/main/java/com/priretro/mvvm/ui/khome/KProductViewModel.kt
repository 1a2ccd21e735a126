package com.priretro.mvvm.ui.khome

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.priretro.mvvm.network.ProductApi
import com.priretro.mvvm.network.entity.ListBean
import com.priretro.mvvm.ui.web.KWebActivity

/** The server's products for a product tab, and what a tap on one does. */
class KProductViewModel : BaseViewModel() {

    val products = MutableLiveData<List<ListBean>>()

    fun load() {
        launchUI { products.value = runCatching { ProductApi.products() }.getOrDefault(emptyList()) }
    }

    /** Stores the click time (as the exit dialog does), reports the click and opens the product's page. */
    fun open(context: Context, product: ListBean) {
        val clickTime = System.currentTimeMillis()
        SPUtils.getInstance("SP_PRODUCT_ID").put(product.productId.toString().trim(), clickTime)
        SPUtils.getInstance("SP_PRODUCT_ID").put("KEY_PRODUCT_ID_LAST_TIME", clickTime)
        launchUI { runCatching { ProductApi.report(product.productId.toString()) } }
        KWebActivity.startWeb(context, product.productName, product.productLink, true)
    }
}
