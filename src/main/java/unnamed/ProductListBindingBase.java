package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VPProductListViewModel;

/** Binding of vp_fragment_product_list: the pull-to-refresh root its fragment looks up, and the productListVm variable. */
public abstract class ProductListBindingBase extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected VPProductListViewModel mProductListVm;

    protected ProductListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setProductListVm(@Nullable VPProductListViewModel productListVm);
}
