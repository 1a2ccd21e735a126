/*
 * Inherits the product list and button wiring of ShProductListFragment, keeping its default
 * one_fragment_product_list layout.
 */
package com.product.productlib.ui.shproject

import com.product.productlib.ui.allproduct.ShProductListFragment

/** DC_SH17 tab "贷款大全": the products. */
class ProjectSh17Fragment : ShProductListFragment() {

    companion object {
        fun newInstance(): ProjectSh17Fragment {
            return ProjectSh17Fragment()
        }
    }
}
