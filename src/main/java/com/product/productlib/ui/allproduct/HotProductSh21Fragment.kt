package com.product.productlib.ui.allproduct

import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.product.productlib.R

/**
 * DC_SH21 tab "热门贷款". For now it shows the tab's title.
 */
class HotProductSh21Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): HotProductSh21Fragment {
            return HotProductSh21Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_hot_product_sh21
    }
}
