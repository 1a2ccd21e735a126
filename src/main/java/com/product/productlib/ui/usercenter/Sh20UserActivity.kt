/*
 * Activity version of the user center. It loads user data in initData and listens on the default
 * EventBus for login, logout and avatar events, which refresh the same ShUserViewModel. It
 * registers in onCreate after the base setup and unregisters in onDestroy before the base
 * teardown, so the subscription covers the whole activity lifetime. startActivity opens it with
 * FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can launch it.
 */
package com.product.productlib.ui.usercenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.product.productlib.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AvatarUpdateEvent
import unnamed.LoginInEvent
import unnamed.LoginOutEvent
import unnamed.StatusBarUtils
import unnamed.User20Binding

class Sh20UserActivity : BaseActivity<ShUserViewModel, User20Binding>() {
    override fun initData() {
        viewModel.getUserData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setWhiteStatusBar(this)
        // The layout's "vm" variable receives the view model, whose observable fields drive the
        // avatar and phone views.
        mBinding?.vm = viewModel
    }

    override fun layoutId() = R.layout.one_activity_user20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay paired with the unregister in onDestroy, because EventBus rejects a
        // second registration of the same object.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onBaseAvatarEvent(event: AvatarUpdateEvent) {
        // Only the avatar changes. Login and logout go through the full getUserData.
        viewModel.updateAvatar()
    }

    @Subscribe
    fun onBaseLoginInEvent(event: LoginInEvent) {
        viewModel.getUserData()
    }

    @Subscribe
    fun onBaseLoginOutEvent(event: LoginOutEvent) {
        viewModel.getUserData()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, Sh20UserActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
