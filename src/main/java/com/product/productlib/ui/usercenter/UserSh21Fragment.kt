package com.product.productlib.ui.usercenter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/**
 * DC_SH21 tab "我的". For now it shows the tab's title. Its view model is ShUserViewModel.
 */
class UserSh21Fragment : BaseFragment<ShUserViewModel, ViewDataBinding>() {

    companion object {
        /** Called as newInstance<UserSh21Fragment>(). */
        inline fun <reified T : Fragment> newInstance(): T {
            return T::class.java.getDeclaredConstructor().newInstance()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_user_sh21
    }
}
