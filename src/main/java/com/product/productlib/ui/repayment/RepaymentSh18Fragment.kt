/*
 * Reuses the repayment layout, binding RepaymentViewModel as vm and colouring the top area and
 * title bar with the template colour. It also subscribes to EventBus so that both login and logout
 * events call viewModel.loadData, refreshing the bills for whichever user is now signed in.
 */
package com.product.productlib.ui.repayment

import android.graphics.Color
import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.hjq.bar.TitleBar
import com.product.productlib.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.LoanHelper
import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.OneActivityRepaymentSh15Binding

/**
 * DC_SH18 tab "还款": the bills and the repay button of Sh15RepaymentActivity's page (RepaymentViewModel), reloaded
 * on sign-in and logout as the user tabs are.
 */
class RepaymentSh18Fragment : BaseFragment<RepaymentViewModel, OneActivityRepaymentSh15Binding>() {

    companion object {
        fun newInstance(): RepaymentSh18Fragment {
            return RepaymentSh18Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_activity_repayment_sh15
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.vm = viewModel
        val color = Color.parseColor(LoanHelper.getColorByTemp(requireContext()))
        requireView().findViewById<android.view.View>(R.id.ll_top)!!.setBackgroundColor(color)
        requireView().findViewById<TitleBar>(R.id.debit_toolbar)!!.apply {
            title = "还款"
            setBackgroundColor(color)
            setTitleColor(Color.WHITE)
            // The bottom line takes the background colour too, so no separator shows under the
            // title.
            setLineColor(color)
        }
        // Registering here and unregistering in onDestroyView keeps the calls balanced when the
        // fragment's view is recreated. EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onBaseLoginInEvent(event: LoginInEvent) {
        viewModel.loadData()
    }

    @Subscribe
    fun onBaseLoginOutEvent(event: LoginOutEvent) {
        viewModel.loadData()
    }
}
