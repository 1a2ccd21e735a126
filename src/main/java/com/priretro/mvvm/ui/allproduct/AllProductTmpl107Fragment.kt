package com.priretro.mvvm.ui.allproduct

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.priretro.mvvm.R

/** The "贷款" tab. */
class AllProductTmpl107Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    companion object {
        fun newInstance(): AllProductTmpl107Fragment {
            return AllProductTmpl107Fragment()
        }
    }

    override fun layoutId() = R.layout.kall_product_fragment107
}
