package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding adapters for a view's top margin (the first value (dp) when the flag is set, else the second; none given
 * leaves it) and for a text whose characters start..end get a colour, a typeface style, an underline and a relative size (none when null).
 */
public class TextStyleBindings {
    public static void marginTop(View view, boolean flag, Double whenSet, Double otherwise) {
        Double dp = flag ? whenSet : otherwise;
        if (dp == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin =
                (int) (dp * view.getResources().getDisplayMetrics().density);
        view.requestLayout();
    }

    public static void setTextStyle(TextView view, String text, String color, int style, int underline, Float size, int start,
            int end) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (start >= 0 && start < end && end <= span.length()) {
            if (color != null) {
                span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, 0);
            }
            if (style != 0) {
                span.setSpan(new StyleSpan(style), start, end, 0);
            }
            if (underline != 0) {
                span.setSpan(new UnderlineSpan(), start, end, 0);
            }
            if (size != null) {
                span.setSpan(new RelativeSizeSpan(size), start, end, 0);
            }
        }
        view.setText(span);
    }
}
