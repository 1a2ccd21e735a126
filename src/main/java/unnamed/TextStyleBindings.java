package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding adapters for a view's top margin (the first value (dp) when the flag is set, else the second; none given
 * leaves it), for a text whose characters colorStart..colorEnd get a colour and sizeStart..sizeEnd a relative size (none
 * when null), and for a line through a text.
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

    public static void setTextStyle(TextView view, String text, String color, int colorStart, int colorEnd, Float size,
            int sizeStart, int sizeEnd) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (color != null && colorStart >= 0 && colorStart < colorEnd && colorEnd <= span.length()) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), colorStart, colorEnd, 0);
        }
        if (size != null && sizeStart >= 0 && sizeStart < sizeEnd && sizeEnd <= span.length()) {
            span.setSpan(new RelativeSizeSpan(size), sizeStart, sizeEnd, 0);
        }
        view.setText(span);
    }

    public static void setTextLine(TextView view, boolean line) {
        int flags = view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
        view.setPaintFlags(line ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags);
    }
}
