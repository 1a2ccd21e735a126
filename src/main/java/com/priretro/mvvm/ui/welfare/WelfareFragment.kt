/*
 * Builds the welfare tab as a product list from KProductListFragment, with one section of
 * kitem_product_107 rows. Once the list is set up, it adds three banner images to the
 * welfare_banners container.
 */
package com.priretro.mvvm.ui.welfare

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.LoanHelper
import com.priretro.mvvm.R
import com.priretro.mvvm.ui.khome.KProductListFragment

/** The "福利" tab. */
class WelfareFragment : KProductListFragment() {
    companion object {
        fun newInstance(): WelfareFragment {
            return WelfareFragment()
        }
    }

    override fun layoutId() = R.layout.kwelfare_fragment107

    override fun sections() = listOf(Section(R.id.product_list, R.layout.kitem_product_107))

    /** Shows the three welfare banners above the products. */
    override fun initView(savedInstanceState: Bundle?) {
        // The base call sets up the product list and its observer before the banners are added.
        super.initView(savedInstanceState)
        val banners = requireView().findViewById<LinearLayout>(R.id.welfare_banners)!!
        for (position in 0 until 3) {
            val banner = ImageView(context)
            banner.adjustViewBounds = true
            // Positions 0, 1 and 2 each ask LoanHelper for a drawable; a null answer throws here.
            banner.setImageResource(LoanHelper.getWelfareBannerResByPos(position)!!)
            banners.addView(banner, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
