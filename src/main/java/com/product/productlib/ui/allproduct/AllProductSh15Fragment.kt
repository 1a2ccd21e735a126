/*
 * Adds only a factory; the product list and its behavior come from ShProductListFragment.
 */
package com.product.productlib.ui.allproduct

/** DC_SH15 tab "贷款": the products. */
class AllProductSh15Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): AllProductSh15Fragment {
            return AllProductSh15Fragment()
        }
    }
}
