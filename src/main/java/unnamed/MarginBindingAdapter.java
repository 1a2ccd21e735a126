package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Binding adapter: the view's top margin in dp, the first value when the flag is set, else the second; null keeps it. */
public class MarginBindingAdapter {
    public static void marginTop(View view, boolean flag, Double whenTrue, Double whenFalse) {
        Double dp = flag ? whenTrue : whenFalse;
        if (dp == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin =
                Math.round((float) (dp * view.getResources().getDisplayMetrics().density));
        view.requestLayout();
    }
}
