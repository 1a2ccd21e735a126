/*
 * Builds a tabbed product page from two parallel string lists in the intent. The pager's adapter
 * makes one list fragment per title, passing it the position and the listId at that position. A
 * MagicIndicator strip draws the same titles with a theme-coloured line under the current one.
 * ViewPagerHelper keeps the strip in step with the pager's scrolling, and the index extra picks
 * the first page shown.
 */
package com.module.vip.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.CommonBaseActivity;
import com.module.vip.R;
import com.module.vip.ui.fragment.VPProductListFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;

import unnamed.ThemeUtils;

/**
 * The full product page (/vp/product, opened by ProductNavViewModel): one VPProductListFragment per entry of the
 * extras titles and listIds, under a strip of the titles, opened on the extra index.
 */
@Route(path = "/vp/product")
public class VPProductActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vp_activity_product);
        // The page count comes from titles alone in both adapters, and listIds is read by
        // position, so both extras must be present and listIds needs at least as many entries as
        // titles.
        ArrayList<String> titles = getIntent().getStringArrayListExtra("titles");
        ArrayList<String> listIds = getIntent().getStringArrayListExtra("listIds");
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets its own slot, e.g. position 2 is built with listIds.get(2).
                return VPProductListFragment.newInstance(position, listIds.get(position));
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the strip's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextColor(ContextCompat.getColor(context, R.color.color_999));
                // The title is grey, and white is used for the part the selection covers.
                titleView.setClipColor(Color.WHITE);
                // A tap only moves the pager, and the helper bound below brings the strip along.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ThemeUtils.themeColor());
                return indicator;
            }
        });
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setNavigator(navigator);
        // The pager's scroll and selection events are forwarded to the strip from here on.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // This is set after binding so the strip follows to the same page, and a missing index
        // extra opens the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
