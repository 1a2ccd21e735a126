package com.product.twolib.ui.home

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "首页" of DC_TK204. Shows the tab's title only so far.
 */
class HomeTk204Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk204_fragment_home

    companion object {
        fun newInstance() = HomeTk204Fragment()
    }
}
