/*
 * Base for the per-template user tabs; subclasses only pass the avatar drawable. initView wires
 * the row clicks, registers with EventBus and shows the phone line, and onDestroyView unregisters,
 * so registration follows the view's lifecycle. Sign-in state is read again on each click and each
 * refresh, from whether a user token is stored.
 */
package com.product.twolib.ui.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.dravevel.mvvm.ui.feedback.BaseFeedbackActivity
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.dravevel.mvvm.ui.setting.BaseSettingActivity
import com.product.twolib.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.LoanHelper
import unnamed.LoginInEvent
import unnamed.LoginOutEvent

/**
 * Tab "我的" of the DC_TK203..DC_TK207 templates: the template's [avatar], the signed-in phone (or "立即登录", which
 * opens sign-in), and rows to feedback (sign-in first), the agreement, the privacy policy and settings. Sign-in and
 * logout events refresh the phone line while the view exists.
 */
abstract class TkUserFragment(@DrawableRes private val avatar: Int) : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.twolib_fragment_user

    /**
     * Looks up a view and asserts that it is present, so a missing id throws at once.
     */
    private fun <T : View> find(id: Int): T = requireView().findViewById(id)!!

    /**
     * Signed in means a non-empty token, not a non-empty phone, so showUser shows the phone only
     * when a token is stored.
     */
    private fun signedIn() = !UserManager.getInstance().userToken.isNullOrEmpty()

    override fun initView(savedInstanceState: Bundle?) {
        find<ImageView>(R.id.iv_avatar).setImageResource(avatar)
        find<View>(R.id.tv_phone).setOnClickListener {
            // When the user is signed in, a tap on the phone line does nothing.
            if (!signedIn()) BaseLoginActivity.startLogin(requireContext())
        }
        find<View>(R.id.tv_feedback).setOnClickListener {
            if (signedIn()) BaseFeedbackActivity.startSelf(requireContext()) else BaseLoginActivity.startLogin(requireContext())
        }
        find<View>(R.id.tv_agreement).setOnClickListener { LoanHelper.startServiceUrl(requireContext()) }
        find<View>(R.id.tv_privacy).setOnClickListener { LoanHelper.startPrivateUrl(requireContext()) }
        find<View>(R.id.tv_setting).setOnClickListener { BaseSettingActivity.startSelf(requireContext()) }
        // Paired with unregister in onDestroyView. EventBus rejects a second register of the same
        // object, so each initView must be matched by one onDestroyView.
        EventBus.getDefault().register(this)
        showUser()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun showUser() {
        find<TextView>(R.id.tv_phone).text =
            if (signedIn()) UserManager.getInstance().userPhone else "立即登录"
    }

    @Subscribe
    fun onLoginInEvent(event: LoginInEvent) = showUser()

    @Subscribe
    fun onLoginOutEvent(event: LoginOutEvent) = showUser()
}
