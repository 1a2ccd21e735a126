/*
 * Builds an id-to-name map from the debit_list.json asset. Then, in launchUI, it loads the loan
 * orders stored for the signed-in phone and lists each one with its product name, amount, start
 * and end dates and term. Tapping a row opens OneOrderDetailActivity with that order's money and
 * true.
 */
package com.product.productlib.ui.myorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.R
import com.product.productlib.bean.DebitListBean
import com.product.productlib.db.ProductDatabase
import com.product.productlib.ui.detail.OneOrderDetailActivity
import unnamed.LoanHelper

/** 我的订单: the signed-in phone's loan orders; a row opens its summary (OneOrderDetailActivity) with its money. */
class OneMyOrderActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    companion object {
        /** Callers pass the application, hence NEW_TASK. */
        fun startActivitySelf(context: Context) {
            val intent = Intent(context, OneMyOrderActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_my_order
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // An order's type is matched against product ids. If two products share an id, associate
        // keeps the last one.
        val names = LoanHelper.getClassFromAssets(this, "debit_list.json", DebitListBean::class.java).data
            .associate { it.id to it.name }
        viewModel.launchUI {
            val orders = ProductDatabase.getInstance().productData().queryLoanOrder(UserManager.getInstance().userPhone)
            val list = findViewById<ListView>(R.id.lv_order)!!
            list.adapter = ArrayAdapter(this@OneMyOrderActivity, android.R.layout.simple_list_item_1,
                orders.map { "${names[it.type] ?: it.type}  ${it.money}元\n${it.start} 至 ${it.end}  ${it.term}" })
            // The listener indexes the same orders list the adapter was built from, so each row
            // position matches its order.
            list.setOnItemClickListener { _, _, position, _ ->
                OneOrderDetailActivity.startActivitySelf(this@OneMyOrderActivity, orders[position].money, true)
            }
        }
    }
}
