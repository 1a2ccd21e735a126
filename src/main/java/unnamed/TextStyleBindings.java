package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Binding adapter for a view's top margin: the first value (dp) when the flag is set, else the second; none given leaves it. */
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
}
