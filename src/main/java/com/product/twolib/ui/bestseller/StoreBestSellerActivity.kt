/*
 * Shows the best-seller screen. initData binds StoreBestSellerVm to the bsfragmentVm variable,
 * initView sets up the status bar and pull-to-refresh, and the companion's binding adapters serve
 * the layout's add_item_decoration and set_text attributes.
 */
package com.product.twolib.ui.bestseller

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.widget.SpaceItemDecoration
import com.product.twolib.R
import unnamed.StatusBarUtils
import unnamed.StoreActivityBestSellerBinding

class StoreBestSellerActivity :
    BaseActivity<StoreBestSellerVm, StoreActivityBestSellerBinding>() {


    override fun initData() {

        mBinding?.bsfragmentVm = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        StatusBarUtils.setStatusBarTextColor(this,false)

        // A pull calls getData and clears the spinner as soon as that call returns.
        mBinding?.swipeRefresh?.setOnRefreshListener {
            viewModel.getData()
            mBinding?.swipeRefresh?.isRefreshing = false
        }
    }

    override fun layoutId(): Int {
        return R.layout.store_activity_best_seller
    }

    companion object {

        @JvmStatic
        @BindingAdapter("add_item_decoration")
        fun addItemDecoration(recyclerView: RecyclerView, space: Int) {
            recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(space.toFloat())))
        }

        @JvmStatic
        @BindingAdapter("set_text")
        fun setText(textView: TextView, price: String?) {
            textView.text = price
            (textView.paint).flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        fun startStoreBest(context: Context?) {
            Intent(context, StoreBestSellerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(this)
            }
        }
    }
}
