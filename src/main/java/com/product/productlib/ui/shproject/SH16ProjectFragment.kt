/*
 * Adds nothing to ShProductListFragment, so it shows the products in the default
 * one_fragment_product_list layout.
 */
package com.product.productlib.ui.shproject

import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH16 tab "贷款": the products. */
class SH16ProjectFragment : ShProductListFragment() {

    companion object {
        fun newInstance(): SH16ProjectFragment {
            return SH16ProjectFragment()
        }
    }
}
