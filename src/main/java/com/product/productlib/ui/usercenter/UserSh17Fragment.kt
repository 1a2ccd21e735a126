package com.product.productlib.ui.usercenter

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/**
 * DC_SH17 tab "我的". For now it shows the tab's title. Its view model is ShUserViewModel.
 */
class UserSh17Fragment : BaseFragment<ShUserViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): UserSh17Fragment {
            return UserSh17Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_user_sh17
    }
}
