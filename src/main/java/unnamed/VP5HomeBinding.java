package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of vp5_fragment_home (DC_VIP105, a later issue): the views VP5HomeFragment looks up. */
public abstract class VP5HomeBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final ViewFlipper viewFlipper;

    protected VP5HomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout refreshLayout, ViewFlipper viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.viewFlipper = viewFlipper;
    }
}
