/*
 * A Scroller that makes every ViewPager page change run for one fixed duration, installed into a
 * pager by reflection.
 */
package com.module.vip.ui.widget.homeheadviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
    /**
     * Milliseconds used for every scroll, whatever duration the caller asks for; setScrollDuration
     * changes it for scrolls started afterwards.
     */
    private int scrollDuration = 1000;  // 滑动时长 数值越大滑动越慢

    public ViewPagerScroller(Context context) {
        // The default interpolator is linear, so the page moves at a constant speed.
        this(context, new LinearInterpolator());
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Replaces the pager's private mScroller field with this instance; if the lookup or
            // the write fails, the trace is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is discarded in favour of scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }


}
