/*
 * Same as the base product tab except for the one_fragment_home_sh layout. Only entry buttons
 * present in that layout get handlers.
 */
package com.product.productlib.ui.shhome

import com.product.productlib.R
import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH18 tab "首页": entries and the products (ShHomeFragmentViewModel). */
class HomeSh18Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HomeSh18Fragment {
            return HomeSh18Fragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_home_sh
}
