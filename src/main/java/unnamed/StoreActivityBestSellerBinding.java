/*
 * Exposes the two views of the best-seller list layout and holds that screen's list view model.
 * The subclass fills the view fields through the constructor, implements the setter, and reads the
 * protected field when it binds. The getter returns whatever was set last, or null before the
 * first set.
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
import com.product.twolib.ui.bestseller.StoreBestSellerVm;

/** Binding of store_activity_best_seller (variable bsfragmentVm); the views with an id are fields. */
public abstract class StoreActivityBestSellerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected StoreBestSellerVm mBsfragmentVm;

    protected StoreActivityBestSellerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setBsfragmentVm(@Nullable StoreBestSellerVm bsfragmentVm);

    @Nullable
    public StoreBestSellerVm getBsfragmentVm() {
        return mBsfragmentVm;
    }
}
