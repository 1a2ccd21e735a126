/*
 * Shows the full product tab with layout kall_product_fragment106 and one KProductListFragment
 * section that fills product_list using kitem_product_106 rows.
 */
package com.priretro.mvvm.ui.allproduct

import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "全部贷款" tab. */
class AllProductTmpl106Fragment : KProductListFragment() {
    companion object {
        fun newInstance(): AllProductTmpl106Fragment {
            return AllProductTmpl106Fragment()
        }
    }

    override fun layoutId() = R.layout.kall_product_fragment106

    /**
     * This is the only section, so every product goes into product_list.
     */
    override fun sections() = listOf(Section(R.id.product_list, R.layout.kitem_product_106))
}
