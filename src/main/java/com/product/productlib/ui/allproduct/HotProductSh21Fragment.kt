/*
 * Same shape as AllProductSh15Fragment: a factory over ShProductListFragment, with nothing
 * overridden.
 */
package com.product.productlib.ui.allproduct

/** DC_SH21 tab "热门贷款": the products. */
class HotProductSh21Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): HotProductSh21Fragment {
            return HotProductSh21Fragment()
        }
    }
}
