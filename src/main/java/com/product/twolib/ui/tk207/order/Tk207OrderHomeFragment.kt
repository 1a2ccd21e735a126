package com.product.twolib.ui.tk207.order

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "订单" of DC_TK207: the orders of Tk207Database. Shows the tab's title only so far.
 */
class Tk207OrderHomeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk207_fragment_order_home

    companion object {
        fun newInstance() = Tk207OrderHomeFragment()
    }
}
