/*
 * The product screen shows a header padded below the status bar, a tab indicator and a ViewPager
 * of product lists. The static tabTitles array is read by this fragment's pager adapter and by
 * TabIndicatorAdapter, so its length sets the number of both tabs and pages. Each page is a
 * VPProductListFragment whose index is its tab position. ViewPagerHelper.bind links the pager's
 * scrolling to the indicator, while TabClickListener handles the reverse direction.
 */
package com.module.vip.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mibelia.frame.base.BaseFragment;
import com.module.vip.R;
import com.module.vip.BR;
import com.module.vip.ui.model.VPProductViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppMetaUtils;
import unnamed.DipUtil;
import unnamed.VpFragmentProductBinding;

public class VPProductFragment extends BaseFragment<VpFragmentProductBinding, VPProductViewModel> {

    /**
     * Each title's position is also the index passed to its list page, so reordering this array
     * changes what each tab loads.
     */
    static final String[] tabTitles = new String[]{"最热门", "通过高"};
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vp_fragment_product;
    }

    @Override
    public void initData() {
        super.initData();
        // 顶部留出状态栏高度
        int topPadding = DipUtil.dip2px(getActivity(), 8) + AppMetaUtils.getStatusBarHeight(getActivity());
        // The top padding is 8dp plus the status bar height; for example, 24 + 72 = 96px at 3x
        // density with a 72px status bar.
        binding.headerLayout.setPadding(0, topPadding, 0, 0);

        MagicIndicator magicIndicator = binding.magicIndicator;
        ViewPager viewPager = binding.viewPager;
        magicIndicator.setBackgroundResource(R.drawable.vp_shape_ededed_1w_15r);

        //tab标题
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the indicator's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabIndicatorAdapter(this, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        // Only the visible page reaches RESUMED. The others are held at STARTED.
        // The pages live in this fragment's child manager, so they go and come back with its view.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(tabPagerAdapter);

        // Binding is done after both the navigator and the adapter are set.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public int initVariableId() {
        return BR.productVm;
    }

    /**
     * Static, so the adapter holds no reference to the fragment; it reads only the shared titles.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        // 每个tab中content动态加载fragment
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no page for the position exists in the
            // manager. Position 0 or 1 becomes the list index, and no list id is passed.
            return VPProductListFragment.newInstance(position, null);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
