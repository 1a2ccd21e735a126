package com.product.productlib.ui.shhome

import com.product.productlib.R
import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH20 tab "首页": the user-centre button and the products in one_item_sh20 rows (ShHomeFragmentViewModel). */
class HomeSh20Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HomeSh20Fragment {
            return HomeSh20Fragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_home_sh20
}
