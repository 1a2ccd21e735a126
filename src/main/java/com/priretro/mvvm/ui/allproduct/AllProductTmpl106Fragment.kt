package com.priretro.mvvm.ui.allproduct

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.priretro.mvvm.R

/** The "全部贷款" tab. */
class AllProductTmpl106Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    companion object {
        fun newInstance(): AllProductTmpl106Fragment {
            return AllProductTmpl106Fragment()
        }
    }

    override fun layoutId() = R.layout.kall_product_fragment106
}
