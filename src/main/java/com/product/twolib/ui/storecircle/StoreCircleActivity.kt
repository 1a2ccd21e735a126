/*
 * Shows the discount screen, binds StoreDiscountCircleVm into the layout and reloads it on
 * pull-to-refresh. Login and logout events from EventBus change that view model's login state.
 * Registration happens after super.onCreate and is undone in onDestroy, so events arrive only
 * while the activity is alive. A data-binding adapter also picks one of two background colours
 * from a flag.
 */
package com.product.twolib.ui.storecircle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.BindingAdapter

import com.dravevel.mvvm.base.BaseActivity
import com.product.twolib.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.StatusBarUtils
import unnamed.StoreActivityCircleBinding

/**
 * <pre>
 *     desc   : 折扣特卖
 * </pre>
 */
class StoreCircleActivity : BaseActivity<StoreDiscountCircleVm, StoreActivityCircleBinding>() {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["set_background"], requireAll = true)
        fun setBackground(view: View, isTcBusiness: Boolean) {
            // A true flag picks store_color_f6f6f6 and false picks store_color_effff6.
            if (isTcBusiness) {
                view.setBackgroundColor(view.context.resources.getColor(R.color.store_color_f6f6f6))
            } else {
                view.setBackgroundColor(view.context.resources.getColor(R.color.store_color_effff6))
            }
        }

        fun startStoreCircle(context: Context?) {
            val intent = Intent(context, StoreCircleActivity::class.java)
            // NEW_TASK lets a context that is not an Activity start this screen, and a null
            // context makes the call do nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.makeLayoutImmerseStatusBar(this)
        StatusBarUtils.setStatusBarTextColor(this, false)
        mBinding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getData()
            // The spinner is cleared right after getData is called, not when the data arrives.
            mBinding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun layoutId(): Int = R.layout.store_activity_circle

    override fun initData() {
        // Exposes the view model to the layout as dcFragmentVm so its bindings can read it.
        mBinding?.dcFragmentVm = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun getLoginEvent(m: LoginInEvent) {
        viewModel.refreshLoginState(true)
    }

    @Subscribe
    fun getLoginOutEvent(m: LoginOutEvent) {
        viewModel.refreshLoginState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
