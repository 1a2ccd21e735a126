/*
 * Declares the abstract binding for the vp_item_rkzh layout, holding the bound navItem view model
 * in a protected @Bindable field that a concrete subclass reads while binding and assigns through
 * its own setNavItem.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.ProductNavViewModel;

/** Binding of vp_item_rkzh: the navItem variable (VpItemRkzhBindingImpl binds it). */
public abstract class VpItemRkzhBinding extends ViewDataBinding {
    @Bindable
    protected ProductNavViewModel mNavItem;

    protected VpItemRkzhBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNavItem(@Nullable ProductNavViewModel navItem);
}
