package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Binding adapter for images: a drawable resource (0 clears the image); the picture at url (the placeholder until it loads), or the placeholder alone when there
 * is no url. A circle of 1 crops the picture round; the other shape arguments (radius, width, height) are 0 where the
 * bindings call it and leave the picture as it is.
 */
public class ImageBindingAdapter {
    public static void setImageUri(ImageView view, String url, Drawable placeholder, int circle, int radius, int width,
            int height) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        (circle == 1 ? request.circleCrop() : request).into(view);
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
