/*
 * Hosts the order tabs: one OrderChildFragment per entry in tabTitles, each created with its index
 * as position, shown in a ViewPager and linked to a TabLayout. The tab titles array is the single
 * source for the page count, the labels and each child's position, so its order decides what each
 * tab loads.
 */
package com.product.twolib.ui.order

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.base.NoViewModel
import com.google.android.material.tabs.TabLayout
import com.product.twolib.R

class OrderPagerFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    private val tabTitles = arrayOf("全部订单", "处理中", "已完成", "已失败")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val fragments = ArrayList<Fragment>()

        for (i in tabTitles.indices) {
            fragments.add(OrderChildFragment.newInstance(i))
        }

        // The limit counts pages on each side of the current one; with four tabs the farthest is
        // three away, so every page stays alive once created.
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.offscreenPageLimit = 4

        // With this behavior only the visible page reaches RESUMED; the rest are held at STARTED.
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.adapter =
            object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                // The adapter reads the list built above, so the count always matches tabTitles.
                override fun getCount() = fragments.size
                override fun getItem(position: Int) = fragments[position]
                override fun getPageTitle(position: Int) = tabTitles[position]
            }

        // The literal is beyond Int range and is typed as Long; toInt keeps the same ARGB bits as
        // a negative Int.
        val selectedColor = 0xFF4A6CFE.toInt()
        requireView().findViewById<TabLayout>(R.id.tab_layout)!!.setSelectedTabIndicatorColor(selectedColor)
        // Unselected text color first, selected color second.
        requireView().findViewById<TabLayout>(R.id.tab_layout)!!.setTabTextColors(
            0xFF999999.toInt(), selectedColor
        )
        // Tab labels are taken from getPageTitle, so they follow the same order as the pages.
        requireView().findViewById<TabLayout>(R.id.tab_layout)!!.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
    }

    override fun layoutId() = R.layout.tk206_fragment_order

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = OrderPagerFragment()
    }

}
