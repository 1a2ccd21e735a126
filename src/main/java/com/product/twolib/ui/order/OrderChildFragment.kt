/*
 * Shows one page of orders, chosen by the position stored in its arguments, and loads it through
 * the view model. Lazy first load, pull-to-refresh, and login, logout and reload events from
 * EventBus all end in viewModel.initData with that position. The view model's stopRefresh signal
 * is what hides the swipe indicator after a load. The bus registration spans onCreate to
 * onDestroy.
 */
package com.product.twolib.ui.order

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.ReloadEvent
import unnamed.Tk206FragmentOrderChildBinding

class OrderChildFragment : BaseFragment<Tk206OrderChildViewModel, Tk206FragmentOrderChildBinding>() {

    /**
     * Without arguments no load is started here, so the spinner is cleared directly.
     */
    private fun init() {
        val swipeRefresh = mBinding?.swipeRefresh
        val args = arguments
        if (args != null) {
            // Bundle.getInt yields 0 when the key is absent.
            val position = args.getInt("position")
            viewModel.initData(position)
        } else {
            // Nothing to load without a position, so just stop the refresh indicator
            swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Default thread mode, so this runs on the thread that posted the event; onLoginEvent is moved
     * to the main thread instead.
     */
    @Subscribe
    fun getLoginOutEvent(e: LoginOutEvent) {
        init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.vm = viewModel

        mBinding?.swipeRefresh?.setOnRefreshListener {
            init()
        }

        // The fragment itself, not its view, is the lifecycle owner, so this observer stays active
        // until the fragment is destroyed.
        viewModel.stopRefresh.observe(this@OrderChildFragment, Observer {
            mBinding?.swipeRefresh?.isRefreshing = false
        })
    }

    override fun layoutId() = R.layout.tk206_fragment_order_child

    override fun lazyLoadData() {
        super.lazyLoadData()
        init()
    }

    /**
     * Same load as init, but with no arguments it leaves the refresh indicator untouched.
     */
    @Subscribe
    fun on(event: ReloadEvent) {
        arguments?.let {
            val position = it.getInt("position")
            viewModel.initData(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun onLoginEvent(event: LoginInEvent) {
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Arguments are restored by the framework when it recreates the fragment, so init can read
         * the position again.
         */
        fun newInstance(position: Int): OrderChildFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = OrderChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
