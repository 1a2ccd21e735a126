/*
 * Second user-center fragment layout, bound to the same ShUserViewModel. It loads user data lazily
 * and reloads on login, logout and avatar events from the default EventBus. It registers in
 * initView and unregisters in onDestroyView, before the base teardown, so events stop arriving
 * once the view is gone. The class is open, so it can be subclassed.
 */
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

open class Sh16UserFragment : BaseFragment<ShUserViewModel, Sh16UserBinding>() {
    companion object {
        fun newInstance(): Sh16UserFragment {
            return Sh16UserFragment()
        }
    }
    override fun layoutId() = R.layout.one_fragment_sh16_user
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.userVM = viewModel
        // This must stay paired with the unregister in onDestroyView, because registering twice
        // throws.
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
    fun onBaseLoginInEvent(baseLoginInEvent: LoginInEvent) {
        // Both login and logout recompute the whole user state, because getUserData reads the
        // login flag from the token.
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseLoginOutEvent(loginOut: LoginOutEvent) {
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseAvatarEvent(event: AvatarUpdateEvent) {
        // Only the avatar fields change here. The phone text and the login flag stay as they are.
        viewModel.updateAvatar()
    }
}
