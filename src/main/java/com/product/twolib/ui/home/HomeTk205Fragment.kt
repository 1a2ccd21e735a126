package com.product.twolib.ui.home

import android.os.Bundle
import com.dravevel.mvvm.base.BaseFragment
import com.product.twolib.R
import unnamed.Tk205FragmentHomeBinding

/**
 * Tab "首页" of DC_TK205: two lead cards of Tk205HomeViewModel; "more" moves to tab "分类".
 */
class HomeTk205Fragment : BaseFragment<Tk205HomeViewModel, Tk205FragmentHomeBinding>() {

    override fun layoutId() = R.layout.tk205_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.vm = viewModel
    }

    companion object {
        fun newInstance() = HomeTk205Fragment()
    }
}
