/*
 * A ViewPager that takes no touch input: dispatchTouchEvent rejects every event, so neither the
 * pager nor its pages react to touches, and pages change only when code moves them.
 */
package com.module.vip.ui.widget.homeheadviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VPNoTouchViewPager extends ViewPager {
    public VPNoTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public VPNoTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;  //不消费触摸事件
    }
}
