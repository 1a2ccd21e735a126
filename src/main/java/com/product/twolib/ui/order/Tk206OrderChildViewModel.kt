package com.product.twolib.ui.order

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.twolib.BR
import com.product.twolib.R
import com.product.twolib.db.Tk206Database
import com.product.twolib.db.Tk206OrderEntity
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The orders of one OrderChildFragment tab, for the signed-in user; the `vm` of tk206_fragment_order_child.
 */
class Tk206OrderChildViewModel : BaseViewModel() {

    val items = ObservableArrayList<Tk206OrderEntity>()
    val itemBinding: ItemBinding<Tk206OrderEntity> =
        ItemBinding.of(BR.item, R.layout.tk206_item_order_child)

    /** Set each time a load ends, so the page stops its refresh spinner. */
    val stopRefresh = MutableLiveData<Boolean>()

    /**
     * Loads the tab at [position] of OrderPagerFragment: 0 全部订单 is every order, 1 处理中 / 2 已完成 / 3 已失败
     * are the orders with status position - 1. Without a signed-in user the list is empty.
     */
    fun initData(position: Int) {
        launchUI {
            val phone = UserManager.getInstance().userPhone
            val orders = if (phone.isNullOrEmpty()) {
                emptyList()
            } else {
                val orderDao = Tk206Database.getInstance().orderDao()
                if (position == 0) {
                    orderDao.queryOrders(phone)
                } else {
                    orderDao.queryOrdersByStatus(phone, position - 1)
                }
            }
            items.clear()
            items.addAll(orders)
            stopRefresh.value = true
        }
    }
}
