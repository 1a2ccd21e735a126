package com.product.productlib.ui.shhome

import com.product.productlib.R
import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH22 tab "首页": the loan button (to tab 2 "贷款大全") and the products (ShHomeFragmentViewModel). */
class HomeSh22Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HomeSh22Fragment {
            return HomeSh22Fragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_home_sh22
}
