/*
 * Sits between OneFlagBinding and Vp2FragmentProductBindingImpl. The subclass passes its
 * bindings[0] in as swipeRefresh and implements setProductListVm, which stores mProductListVm and
 * invalidates the binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VP2ProductViewModel;

/** Binding of vp2_fragment_product: the pull-to-refresh root its fragment looks up, and the productListVm variable. */
public abstract class Vp2ProductFragmentBinding extends OneFlagBinding {
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Written only by the subclass setter and read in its executeBindings; it may be null.
     */
    @Bindable
    protected VP2ProductViewModel mProductListVm;

    protected Vp2ProductFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setProductListVm(@Nullable VP2ProductViewModel productListVm);
}
