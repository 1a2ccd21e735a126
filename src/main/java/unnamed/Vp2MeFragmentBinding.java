package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of vp2_fragment_me (DC_VIP102, a later issue): the pull-to-refresh VP2MeFragment looks up. */
public abstract class Vp2MeFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;

    protected Vp2MeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
    }
}
