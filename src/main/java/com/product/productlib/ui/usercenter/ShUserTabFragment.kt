package com.product.productlib.ui.usercenter

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AvatarUpdateEvent
import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.Sh16UserBinding

/**
 * A template's "我的" tab: the user centre page of Sh16UserFragment, bound to ShUserViewModel as userVM (which
 * picks the template's avatar), refreshed on sign-in, logout and avatar events as Sh16UserFragment is.
 */
open class ShUserTabFragment : BaseFragment<ShUserViewModel, Sh16UserBinding>() {

    override fun layoutId() = R.layout.one_fragment_sh16_user

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.userVM = viewModel
        EventBus.getDefault().register(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getUserData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onBaseLoginInEvent(event: LoginInEvent) {
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseLoginOutEvent(event: LoginOutEvent) {
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseAvatarEvent(event: AvatarUpdateEvent) {
        viewModel.updateAvatar()
    }
}
