/*
 * Supplies the tab strip for the product screen's pager. It builds one clipped title per entry of
 * VPProductFragment.tabTitles and a single rounded line indicator behind them. Each title gets its
 * own TabClickListener, which holds this adapter and the title's index and reads viewPager from
 * here to switch pages. Titles and pages therefore stay matched by position, and the tab count
 * always equals the length of that static array.
 */
package com.module.vip.ui.fragment;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.module.vip.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import unnamed.DipUtil;
import unnamed.ThemeUtils;

class TabIndicatorAdapter extends CommonNavigatorAdapter {

    final ViewPager viewPager;

    TabIndicatorAdapter(VPProductFragment vpProductFragment, ViewPager viewPager) {
        super();
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return VPProductFragment.tabTitles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator is a pill inset 1dp from the top and bottom of a 30dp band, with a radius
        // of half its height. For example, if dip2px gives 90 and 3, the line height is 84 and the
        // radius is 42.
        float height = DipUtil.dip2px(context, 30);
        float yOffset = DipUtil.dip2px(context, 1);
        indicator.setLineHeight(height - yOffset * 2);
        indicator.setRoundRadius((height - yOffset * 2) / 2);
        indicator.setYOffset(yOffset);
        indicator.setColors(ThemeUtils.themeColor());
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(VPProductFragment.tabTitles[index]);
        // Titles are drawn in the grey resource colour, with white as the clip colour where the
        // indicator covers them.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        titleView.setClipColor(Color.WHITE);
        // The index captured here is the page a tap on this title jumps to.
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }

}
