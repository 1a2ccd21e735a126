package com.product.productlib.ui.allproduct

import android.text.TextUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.bean.DataBean
import com.product.productlib.ui.detail.ShProductDetailActivity

/** One product row of the home and product-list pages (`item` / `sh20Item` of the row layouts). */
class ShProductItemViewModel : BaseViewModel() {
    var itemData: DataBean? = null

    /** Opens the product's detail; a signed-out user signs in first. */
    fun onItemClickListener() {
        if (TextUtils.isEmpty(UserManager.getInstance()?.getUserToken())) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            ShProductDetailActivity.startDetailActivity(getApplication(), itemData!!)
        }
    }
}
