/*
 * Shows the stored phone's orders in a quick adapter and reloads them in onResume, so orders added
 * elsewhere appear when the user returns. With no stored phone, the list is emptied.
 */
package com.product.twolib.ui.tk207.order

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.twolib.R
import com.product.twolib.bean.Tk207ItemBean
import com.product.twolib.db.Tk207Database

/**
 * Tab "订单" of DC_TK207: the signed-in phone's orders of Tk207Database, loaded again each time the tab shows.
 */
class Tk207OrderHomeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    /**
     * Created with the fragment, so it outlives a view recreation and is set on each new
     * RecyclerView in initView.
     */
    private val adapter = object : BaseQuickAdapter<Tk207ItemBean, BaseViewHolder>(R.layout.tk207_item_order) {
        override fun convert(holder: BaseViewHolder, item: Tk207ItemBean) {
            // The info format string receives price, count and creation time, in that order.
            holder.setText(R.id.tv_name, item.goodsName)
                .setText(R.id.tv_info, context.getString(R.string.tk207_order_info, item.price, item.count, item.createTime))
        }
    }

    override fun layoutId() = R.layout.tk207_fragment_order_home

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The query runs through launchUI. setList replaces all rows at once.
        viewModel.launchUI {
            val phone = UserManager.getInstance().userPhone
            adapter.setList(if (phone.isNullOrEmpty()) emptyList() else Tk207Database.getInstance().orderDao().queryOrders(phone))
        }
    }

    companion object {
        fun newInstance() = Tk207OrderHomeFragment()
    }
}
