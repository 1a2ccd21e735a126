package com.product.twolib.ui.user

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "我的" of DC_TK207. Shows the tab's title only so far.
 */
class UserTk207Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk207_fragment_user

    companion object {
        fun newInstance() = UserTk207Fragment()
    }
}
