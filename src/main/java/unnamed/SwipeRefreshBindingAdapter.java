package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding adapters of a pull-to-refresh layout: a pull runs the command; the spinner follows a flag. */
public class SwipeRefreshBindingAdapter {
    public static void onRefreshCommand(SwipeRefreshLayout layout, final BindingCommand<?> command) {
        layout.setOnRefreshListener(command == null ? null : command::execute);
    }

    public static void isRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }
}
