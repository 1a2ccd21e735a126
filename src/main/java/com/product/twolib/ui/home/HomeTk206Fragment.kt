package com.product.twolib.ui.home

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import unnamed.Tk206FragmentHomeBinding

/**
 * Tab "首页" of DC_TK206: the brand cards of Tk206HomeViewModel; a card or the button moves to tab "分类".
 */
class HomeTk206Fragment : BaseFragment<Tk206HomeViewModel, Tk206FragmentHomeBinding>() {

    override fun layoutId() = R.layout.tk206_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.vm = viewModel
    }

    companion object {
        fun newInstance() = HomeTk206Fragment()
    }
}
