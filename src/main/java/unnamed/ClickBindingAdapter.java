package unnamed;

import android.os.SystemClock;
import android.view.View;

/** Binding adapter: a click on the view runs the command; with throttle, a click within 1 s of the last is dropped. */
public class ClickBindingAdapter {
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (clickCommand == null || (isThrottleFirst && now - last < 1000)) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }

    /** Binding adapter: a click runs the listener; with throttle, a click within throttleMillis of the last is dropped. */
    public static void setOnClick(View view, final View.OnClickListener listener, final boolean isThrottleFirst,
                                  final long throttleMillis) {
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            private long last = -throttleMillis;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (!isThrottleFirst || now - last >= throttleMillis) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
