/*
 * Shows the loan tab with layout kall_product_fragment107 and one KProductListFragment section
 * that fills product_list using kitem_produc_107_3 rows.
 */
package com.priretro.mvvm.ui.allproduct

import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "贷款" tab. */
class AllProductTmpl107Fragment : KProductListFragment() {
    companion object {
        fun newInstance(): AllProductTmpl107Fragment {
            return AllProductTmpl107Fragment()
        }
    }

    override fun layoutId() = R.layout.kall_product_fragment107

    /**
     * This is the only section, so every product goes into product_list.
     */
    override fun sections() = listOf(Section(R.id.product_list, R.layout.kitem_produc_107_3))
}
