/*
 * Shows the home tab with layout khome_fragment107 and three KProductListFragment sections. They
 * are a recommend list with take 1, a hot list with 2 columns and take 4, and the full product
 * list.
 */
package com.priretro.mvvm.ui.khome

import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "首页" tab. */
class HomeTmpl107Fragment : KProductListFragment() {
    companion object {
        fun newInstance(): HomeTmpl107Fragment {
            return HomeTmpl107Fragment()
        }
    }

    override fun layoutId() = R.layout.khome_fragment107

    /**
     * The sections are listed recommend, hot, then product, each with its own row layout.
     */
    override fun sections() = listOf(
            Section(R.id.recommend_list, R.layout.kitem_recommend107, take = 1),
            Section(R.id.hot_list, R.layout.kitem_product_107_2, columns = 2, take = 4),
            Section(R.id.product_list, R.layout.kitem_product_107))
}
