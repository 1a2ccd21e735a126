package com.product.twolib.ui.tk207.recommend

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.twolib.R

/**
 * Tab "推荐" of DC_TK207. Shows the tab's title only so far.
 */
class RecommendTk207Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk207_fragment_recommend

    companion object {
        fun newInstance() = RecommendTk207Fragment()
    }
}
