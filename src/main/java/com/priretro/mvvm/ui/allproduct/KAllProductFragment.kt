package com.priretro.mvvm.ui.allproduct

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.priretro.mvvm.R

/** The "全部贷款" tab. */
class KAllProductFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    companion object {
        fun newInstance(): KAllProductFragment {
            return KAllProductFragment()
        }
    }

    override fun layoutId() = R.layout.all_product_fragment
}
