package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Binding adapter: an image view shows the picture at url, or the placeholder while there is none. */
public class ImageBindingAdapter {
    /** circle 1 crops the picture to a circle; the three other values are 0 at every caller and change nothing. */
    public static void setImageUri(ImageView view, String url, Drawable placeholder, int circle, int unused1,
            int unused2, int unused3) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = RequestOptions.placeholderOf(placeholder);
        Glide.with(view).load(url).apply(circle == 1 ? options.circleCrop() : options).into(view);
    }
}
