/*
 * Holds the view model of one detail picture row. With no views that have ids, the base carries
 * just this variable, and the getter returns the last value set or null.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.product.twolib.ui.storecircle.StoreBestSellerDetailsGoodsPicItemVm;

/** Binding of store_item_detail_pic (variable bsDetailsGoodsPicItemVm). */
public abstract class StoreItemDetailPicBinding extends ViewDataBinding {

    @Bindable
    protected StoreBestSellerDetailsGoodsPicItemVm mBsDetailsGoodsPicItemVm;

    protected StoreItemDetailPicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setBsDetailsGoodsPicItemVm(@Nullable StoreBestSellerDetailsGoodsPicItemVm bsDetailsGoodsPicItemVm);

    @Nullable
    public StoreBestSellerDetailsGoodsPicItemVm getBsDetailsGoodsPicItemVm() {
        return mBsDetailsGoodsPicItemVm;
    }
}
