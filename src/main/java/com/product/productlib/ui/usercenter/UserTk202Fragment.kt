package com.product.productlib.ui.usercenter

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R

/**
 * DC_TK202 tab "我的". For now it shows the tab's title. Its view model is ShUserViewModel.
 */
class UserTk202Fragment : BaseFragment<ShUserViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): UserTk202Fragment {
            return UserTk202Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_user_tk202
    }
}
