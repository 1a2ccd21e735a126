package com.product.productlib.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapter: shows the picture at {@code url}, or {@code fallback} when there is no url. */
public class ImageUrlBindingAdapter {
    public static void setImageUrl(ImageView view, String url, Drawable fallback) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(fallback);
        } else {
            Glide.with(view).load(url).placeholder(fallback).into(view);
        }
    }
}
