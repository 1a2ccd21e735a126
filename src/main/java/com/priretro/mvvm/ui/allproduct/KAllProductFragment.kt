/*
 * Shows the full product tab with layout all_product_fragment and a single KProductListFragment
 * section, product_list with kitem_product rows.
 */
package com.priretro.mvvm.ui.allproduct

import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "全部贷款" tab. */
class KAllProductFragment : KProductListFragment() {
    companion object {
        fun newInstance(): KAllProductFragment {
            return KAllProductFragment()
        }
    }

    override fun layoutId() = R.layout.all_product_fragment

    /**
     * The same pairing as KHomeFragment, which differs only in its page layout.
     */
    override fun sections() = listOf(Section(R.id.product_list, R.layout.kitem_product))
}
