/*
 * Holds the view model of one detail label row. The layout exposes no views with ids, so the base
 * carries only this variable, and the getter returns the last value set or null.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.product.twolib.ui.storecircle.StoreBestSellerDetailsLabelItemVm;

/** Binding of store_item_detail_label (variable bsDetailsLabelItemVm). */
public abstract class StoreItemDetailLabelBinding extends ViewDataBinding {

    @Bindable
    protected StoreBestSellerDetailsLabelItemVm mBsDetailsLabelItemVm;

    protected StoreItemDetailLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by the subclass, which also schedules a rebind.
     */
    public abstract void setBsDetailsLabelItemVm(@Nullable StoreBestSellerDetailsLabelItemVm bsDetailsLabelItemVm);

    @Nullable
    public StoreBestSellerDetailsLabelItemVm getBsDetailsLabelItemVm() {
        return mBsDetailsLabelItemVm;
    }
}
