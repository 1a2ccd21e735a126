/*
 * Exposes the book button of a discount-circle row and holds that row's view model. The subclass
 * supplies the button through the constructor and wires its text, background and click. The getter
 * returns the last value set, or null before any.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.product.twolib.ui.storecircle.StoreDiscountCircleItemVm;

/** Binding of store_item_discount_circle (variable dcItemVm); the views with an id are fields. */
public abstract class StoreItemDiscountCircleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAppoint;

    @Bindable
    protected StoreDiscountCircleItemVm mDcItemVm;

    protected StoreItemDiscountCircleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvAppoint) {
        super(bindingComponent, root, localFieldCount);
        this.tvAppoint = tvAppoint;
    }

    /**
     * Implemented by the subclass, which also schedules a rebind.
     */
    public abstract void setDcItemVm(@Nullable StoreDiscountCircleItemVm dcItemVm);

    @Nullable
    public StoreDiscountCircleItemVm getDcItemVm() {
        return mDcItemVm;
    }
}
