package com.product.twolib.ui.smallchange

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "商户调剂" of DC_TK204. Shows the tab's title only so far.
 */
class SmallChangeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk204_fragment_small_change

    companion object {
        fun newInstance() = SmallChangeFragment()
    }
}
