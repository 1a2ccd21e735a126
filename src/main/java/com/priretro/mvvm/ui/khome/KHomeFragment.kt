/*
 * Shows the home tab with layout khome_fragment and one KProductListFragment section, product_list
 * with kitem_product rows.
 */
package com.priretro.mvvm.ui.khome

import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "首页" tab. */
class KHomeFragment : KProductListFragment() {
    companion object {
        fun newInstance(): KHomeFragment {
            return KHomeFragment()
        }
    }

    override fun layoutId() = R.layout.khome_fragment

    /**
     * The same section as KAllProductFragment.
     */
    override fun sections() = listOf(Section(R.id.product_list, R.layout.kitem_product))
}
