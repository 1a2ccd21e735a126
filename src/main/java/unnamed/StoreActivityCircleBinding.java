/*
 * Exposes the list and swipe-refresh views of the discount-circle layout and holds that screen's
 * view model. The subclass supplies the views through the constructor, implements the setter and
 * reads the protected field while binding. The getter returns the last value set, or null before
 * the first set.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.product.twolib.ui.storecircle.StoreDiscountCircleVm;

/** Binding of store_activity_circle (variable dcFragmentVm); the views with an id are fields. */
public abstract class StoreActivityCircleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected StoreDiscountCircleVm mDcFragmentVm;

    protected StoreActivityCircleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setDcFragmentVm(@Nullable StoreDiscountCircleVm dcFragmentVm);

    @Nullable
    public StoreDiscountCircleVm getDcFragmentVm() {
        return mDcFragmentVm;
    }
}
