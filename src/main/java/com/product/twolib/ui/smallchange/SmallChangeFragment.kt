/*
 * Pairs a view pager with a tab strip. The pager creates one SubscribeFragment per title and
 * passes it the page position, and the tabs take their labels from the same array.
 */
package com.product.twolib.ui.smallchange

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.google.android.material.tabs.TabLayout
import com.product.twolib.R
import com.product.twolib.ui.bank.SubscribeFragment

/** Tab "商户调剂" of DC_TK204: the paper-money (type 0) and coin (type 1) booking pages. */
class SmallChangeFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    override fun layoutId() = R.layout.tk204_fragment_small_change

    override fun initView(savedInstanceState: Bundle?) {
        val titles = arrayOf("纸币预约", "硬币预约")
        val pager = requireView().findViewById<ViewPager>(R.id.view_pager)!!
        // childFragmentManager keeps the pages owned by this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // Position 0 is paper money and position 1 is coins, matching the order of the titles.
            override fun getItem(position: Int) = SubscribeFragment.newInstance(position)
            override fun getPageTitle(position: Int) = titles[position]
        }
        requireView().findViewById<TabLayout>(R.id.tab_layout)!!.setupWithViewPager(pager)
    }

    companion object {
        fun newInstance() = SmallChangeFragment()
    }
}
