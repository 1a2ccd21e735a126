/*
 * Identical in behaviour to ShProductListFragment, using its default one_fragment_product_list
 * layout and button wiring.
 */
package com.product.productlib.ui.shproject

import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH22 tab "贷款大全": the products. */
class SH22ProjectFragment : ShProductListFragment() {

    companion object {
        fun newInstance(): SH22ProjectFragment {
            return SH22ProjectFragment()
        }
    }
}
