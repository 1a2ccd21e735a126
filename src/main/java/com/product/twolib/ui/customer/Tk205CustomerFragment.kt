package com.product.twolib.ui.customer

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "分类" of DC_TK205: the customer leads. Shows the tab's title only so far.
 */
class Tk205CustomerFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk205_fragment_customer

    companion object {
        fun newInstance() = Tk205CustomerFragment()
    }
}
