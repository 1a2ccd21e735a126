/*
 * Converts dp to whole pixels, rounding half up: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
 */
package unnamed;

import android.content.Context;

/** dp to pixels. */
public class DipUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
