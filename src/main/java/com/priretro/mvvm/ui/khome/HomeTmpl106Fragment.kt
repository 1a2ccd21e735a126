/*
 * Shows the home tab with layout khome_fragment106. It passes three sections to
 * KProductListFragment: an entrance list with 4 columns and take 4, a recommend list with take 1,
 * and the product list. Its "more" view opens ProductList106Activity.
 */
package com.priretro.mvvm.ui.khome

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "首页" tab. */
class HomeTmpl106Fragment : KProductListFragment() {
    companion object {
        fun newInstance(): HomeTmpl106Fragment {
            return HomeTmpl106Fragment()
        }
    }

    override fun layoutId() = R.layout.khome_fragment106

    override fun sections() = listOf(
            Section(R.id.entrance_list, R.layout.kitem_product_entrance_106, columns = 4, take = 4),
            Section(R.id.recommend_list, R.layout.kitem_recommend106, take = 1),
            Section(R.id.product_list, R.layout.kitem_product_106))

    /**
     * super runs first so the base class sets up the page before the extra click handler is added.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The !! throws if khome_fragment106 has no product_more view.
        requireView().findViewById<View>(R.id.product_more)!!.setOnClickListener {
            startActivity(Intent(context, ProductList106Activity::class.java))
        }
    }
}
