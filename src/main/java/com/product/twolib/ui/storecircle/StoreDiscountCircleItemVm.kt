/*
 * Backs one discount product row. Its fields feed the row layout, and items with itemBinding feed
 * a nested list of child rows. Login state is read once, at construction, from the stored user
 * token. Booking a product while logged in waits 300 ms, marks the row booked and appends a record
 * to the locally cached booking list; otherwise it opens the login screen.
 */
package com.product.twolib.ui.storecircle

import android.os.Handler

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.product.twolib.BR
import com.product.twolib.R
import com.product.twolib.bean.StoreAppointmentItemBean

import unnamed.LocalCacheUtils

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * @desc 折扣商品item ViewModel
 */
class StoreDiscountCircleItemVm : BaseViewModel() {
    //所有ViewModel集合
    var items: ObservableList<TkStoreDiscountCircleSonItemViewModel> = ObservableArrayList()
    /**
     * Each child row inflates store_item_discount_circle_son with its view model bound to the
     * viewModel variable.
     */
    var itemBinding: ItemBinding<TkStoreDiscountCircleSonItemViewModel> = ItemBinding.of<TkStoreDiscountCircleSonItemViewModel>(BR.viewModel, R.layout.store_item_discount_circle_son)

    var content = ObservableField<String>()
    //是否已经预约
    var hadAppoint = ObservableBoolean()

    var id = ObservableInt()
    var imgUrl = ObservableField<String>()
    var title = ObservableField<String>()
    var price = ObservableField<String>()
    var crossedPrice = ObservableField<String>()
    // 是否已经登录
    var hadLoginIn = ObservableBoolean()

    fun onAppointNowItemClick() {
        if (hadLoginIn.get()) {
            Handler().postDelayed(Runnable {
                ToastUtils.showShort("预约成功")
                hadAppoint.set(true)
                //这里添加到预约列表本地数据中
                val appointList =
                    LocalCacheUtils.instance.getList<StoreAppointmentItemBean>("HAD_APPOINT_LIST", StoreAppointmentItemBean::class.java)
                val appointItem = StoreAppointmentItemBean(
                    "${imgUrl.get()}",
                    title.get()!!,
                    price.get()!!,
                    crossedPrice.get()!!,
                    System.currentTimeMillis(),
                    id.get()
                )
                // The whole list is read, extended by one record and written back under the same
                // key, so booking again adds a second record.
                appointList.add(appointItem)
                LocalCacheUtils.instance?.putList("HAD_APPOINT_LIST", appointList)
            }, 300)
        } else {
            BaseLoginActivity.startLogin(application)
        }
    }

    init {
        // A missing user manager, a null token or an empty token all count as logged out.
        hadLoginIn.set(
            UserManager.instance?.userToken.let { !it.isNullOrEmpty() }
        )
    }
}
