package com.product.twolib.binding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapter of the store layouts: shows the picture at {@code url}. */
public class ImageUrlBindingAdapter {
    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
