package com.product.productlib.ui.shhome

import com.product.productlib.R
import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH21 tab "首页": the novice-guide entry and the products (ShHomeFragmentViewModel). */
class HomeSh21Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HomeSh21Fragment {
            return HomeSh21Fragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_home_sh21
}
