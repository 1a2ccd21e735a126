package com.product.twolib.ui.home

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "首页" of DC_TK203. Shows the tab's title only so far.
 */
class HomeTk203Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk203_fragment_home

    companion object {
        fun newInstance() = HomeTk203Fragment()
    }
}
