package com.product.twolib.ui.classification

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "分类" of DC_TK206: the card categories to buy. Shows the tab's title only so far.
 */
class ClassificationFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk206_fragment_classification

    companion object {
        fun newInstance() = ClassificationFragment()
    }
}
