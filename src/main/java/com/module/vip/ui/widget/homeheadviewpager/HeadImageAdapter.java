/*
 * Supplies an endless ring of circular avatar pages to a ViewPager, loading each image with Glide
 * from the app's assets. Each page is a freshly inflated view that also serves as its own key
 * object, and destroyItem removes it from the container.
 */
package com.module.vip.ui.widget.homeheadviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.vip.R;

public class HeadImageAdapter extends PagerAdapter {
    private Context context;
    /**
     * File names under assets/user_head; must hold at least one entry, since instantiateItem takes
     * position modulo its length.
     */
    private String[] imageUrls;

    public HeadImageAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // The count is so large that the pager never reaches an end, and positions map back onto
        // the images by remainder.
        return Integer.MAX_VALUE;    // 使ViewPager轮播
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.vp2_item_head, container, false);
        ImageView imageView = view.findViewById(R.id.iv_head1); // 显示头像
        // Position wraps by remainder: with 3 images, position 7 shows imageUrls[1].
        Glide.with(context).load("file:///android_asset/user_head/" + imageUrls[position % imageUrls.length])
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) // 圆形裁剪
                .into(imageView);

        container.addView(view);
        view.setTag(Integer.valueOf(position));
        // Elevation equals position, so a page at a higher position draws above pages at lower
        // ones.
        view.setElevation(position); // 设置头像图层位置
        return view;
    }
}
