/*
 * Declares the binding type for a product list screen. It holds the list view, the pull-to-refresh
 * view and a bindable list-model slot that a subclass fills through setProductListVm. Both views
 * are fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VPProductListViewModel;

/**
 * Binding of vp_fragment_product_list: the pull-to-refresh root its fragment looks up, the list and the productListVm
 * variable (ProductListBinding binds them).
 */
public abstract class ProductListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only the subclass's setProductListVm writes this, and it is null until set.
     */
    @Bindable
    protected VPProductListViewModel mProductListVm;

    /**
     * Both views come already found in the inflated layout. localFieldCount is how many
     * observables the subclass may track.
     */
    protected ProductListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setProductListVm(@Nullable VPProductListViewModel productListVm);
}
