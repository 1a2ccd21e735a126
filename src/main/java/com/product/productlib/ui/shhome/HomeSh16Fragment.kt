/*
 * Uses ShProductListFragment's product list and entry-button wiring unchanged, swapping only the
 * layout, whose buttons decide which handlers get attached.
 */
package com.product.productlib.ui.shhome

import com.product.productlib.R
import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH16 tab "首页": entries and the products (ShHomeFragmentViewModel). */
class HomeSh16Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HomeSh16Fragment {
            return HomeSh16Fragment()
        }
    }

    override fun layoutId() = R.layout.one_fragment_home_sh
}
