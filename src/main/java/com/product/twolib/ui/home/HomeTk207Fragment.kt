package com.product.twolib.ui.home

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import unnamed.Tk207FragmentHomeBinding

/**
 * Tab "首页" of DC_TK207: the hot goods and the electronics of Tk207HomeFragmentViewModel.
 */
class HomeTk207Fragment : BaseFragment<Tk207HomeFragmentViewModel, Tk207FragmentHomeBinding>() {

    override fun layoutId() = R.layout.tk207_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.vm = viewModel
    }

    companion object {
        fun newInstance() = HomeTk207Fragment()
    }
}
