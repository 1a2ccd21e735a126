package com.product.productlib.ui.allproduct

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH15 tab "贷款". For now it shows the tab's title.
 */
class AllProductSh15Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): AllProductSh15Fragment {
            return AllProductSh15Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_all_product_sh15
    }
}
