/*
 * User-center fragment that binds ShUserViewModel and refreshes it when it is first loaded and
 * whenever a login, logout or avatar event arrives on the default EventBus. Registration happens
 * in initView and unregistration in onDestroyView, so the subscription lasts exactly as long as
 * the view. The title's top margin is shifted down to clear the status bar.
 */
package com.product.productlib.ui.usercenter

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravevel.mvvm.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.product.productlib.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AvatarUpdateEvent
import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.Sh15UserBinding

class Sh15UserFragment : BaseFragment<ShUserViewModel, Sh15UserBinding>() {
    companion object {
        fun newInstance(): Sh15UserFragment {
            return Sh15UserFragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_user_sh15

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        mBinding?.userVM = viewModel
        // Push the title below the status bar
        var layoutParams =
            requireView().findViewById<TextView>(R.id.tv_title)!!.layoutParams as ConstraintLayout.LayoutParams
        // The margin is the status bar height plus 8dp. For example, a 72px bar at density 3 gives
        // 72 + 24 = 96px.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(8f), 0, 0)
        // The params are assigned again so the view picks up the changed margins.
        requireView().findViewById<TextView>(R.id.tv_title)!!.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // getUserData fills the login flag, the avatar and the phone text that the layout binds
        // to.
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseAvatarEvent(event: AvatarUpdateEvent) {
        viewModel.updateAvatar()
    }

    @Subscribe
    fun onBaseLoginInEvent(event: LoginInEvent) {
        // Login and logout both rerun getUserData, which reads the login state again from the
        // stored token.
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseLoginOutEvent(event: LoginOutEvent) {
        viewModel.getUserData()
    }
}
