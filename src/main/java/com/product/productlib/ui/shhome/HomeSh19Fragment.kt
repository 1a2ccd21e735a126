package com.product.productlib.ui.shhome

import com.product.productlib.R
import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH19 tab "首页": entries and the products in item_all_product_sh19 rows (ShHomeFragmentViewModel). */
class HomeSh19Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HomeSh19Fragment {
            return HomeSh19Fragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_home_sh
}
