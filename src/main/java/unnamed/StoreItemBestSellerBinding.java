/*
 * Holds the best-seller row's view model. The layout has no views with ids, so the base carries
 * only this variable, and the getter returns the last value set or null.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.product.twolib.ui.bestseller.StoreBestSellerItemVm;

/** Binding of store_item_best_seller (variable bsItemVm). */
public abstract class StoreItemBestSellerBinding extends ViewDataBinding {

    @Bindable
    protected StoreBestSellerItemVm mBsItemVm;

    protected StoreItemBestSellerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by the subclass, which also schedules a rebind.
     */
    public abstract void setBsItemVm(@Nullable StoreBestSellerItemVm bsItemVm);

    @Nullable
    public StoreBestSellerItemVm getBsItemVm() {
        return mBsItemVm;
    }
}
