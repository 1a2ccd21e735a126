package com.product.twolib.ui.user

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "我的" of DC_TK204. Shows the tab's title only so far.
 */
class UserTk204Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk204_fragment_user

    companion object {
        fun newInstance() = UserTk204Fragment()
    }
}
