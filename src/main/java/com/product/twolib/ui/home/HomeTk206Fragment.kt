package com.product.twolib.ui.home

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R

/**
 * Tab "首页" of DC_TK206. Its view model holds the brand cards; the page shows the tab's title only so far.
 */
class HomeTk206Fragment : BaseFragment<Tk206HomeViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk206_fragment_home

    companion object {
        fun newInstance() = HomeTk206Fragment()
    }
}
