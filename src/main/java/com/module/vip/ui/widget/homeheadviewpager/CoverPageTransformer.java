/*
 * Positions ViewPager pages so that neighbours overlap the current page like a stacked cover.
 * Pages within one step slide toward the centre by up to 40% of the page width. Pages further out
 * shrink and fade until they vanish two steps away.
 */
package com.module.vip.ui.widget.homeheadviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CoverPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float transVal = page.getWidth() * 0.4f;
        float itemTransVal = Math.abs(position) * transVal;
        // transVal becomes min(|position| × 0.4 × width, 0.4 × width); for width 1000 and position
        // 0.5 that is 200, and for any |position| ≥ 1 it is 400.
        if(!(itemTransVal > transVal)){
            transVal = itemTransVal;
        }
        //分三部分, 进入、出去、中间
        // 右进左出
        if(position<-1.0f){
            // 左出 右进
            float itemTransVal2 = -position - 1.0f;
            //使左侧item过渡到右侧
            itemTransVal2 = itemTransVal2 * page.getWidth();
            // Example, width 1000, position -1.5: alpha and scale are 0.5 and the translation is
            // 400 + 500 = 900; at -2 or below everything is 0.
            float alpha = Math.max(position + 2.0f, 0f);
            page.setScaleX(alpha);
            page.setScaleY(alpha);
            page.setAlpha(alpha);
            page.setTranslationX(transVal + itemTransVal2);
        }else if(position < -0.5f){
            // 左1  右1
            page.setAlpha(1);
            page.setTranslationX(transVal);
        }else if(position<0){
            // 左1中间
            page.setAlpha(1);
            page.setTranslationX(transVal);
        }else if(position < 1){
            // 右1中间
            page.setAlpha(1);
            page.setTranslationX(-transVal);
        }else{
            // 右1  左1
            float alpha = Math.max(2-position, 0f);
            page.setScaleX(alpha);
            page.setScaleY(alpha);
            page.setAlpha(alpha);
            page.setTranslationX(-transVal -  (1 - alpha) * page.getWidth() * 0.4f);
        }
    }
}
