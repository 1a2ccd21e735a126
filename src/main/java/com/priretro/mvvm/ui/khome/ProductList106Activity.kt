package com.priretro.mvvm.ui.khome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priretro.mvvm.R

/** All products in the DC_TMPL106 style, opened from the home tab's "more" link. */
class ProductList106Activity : AppCompatActivity() {

    /** The list itself is the all-products tab of this template. */
    class ListFragment : KProductListFragment() {
        override fun layoutId() = R.layout.activity_list106

        override fun sections() = listOf(Section(R.id.product_list, R.layout.kitem_product_106))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ListFragment()).commit()
        }
    }
}
