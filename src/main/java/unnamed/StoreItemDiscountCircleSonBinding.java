/*
 * Abstract binding base for a layout with one variable, a TkStoreDiscountCircleSonItemViewModel;
 * the subclass implements setViewModel, which stores the model here and schedules a rebind.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.product.twolib.ui.storecircle.TkStoreDiscountCircleSonItemViewModel;

/** Binding of store_item_discount_circle_son (variable viewModel). */
public abstract class StoreItemDiscountCircleSonBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected TkStoreDiscountCircleSonItemViewModel mViewModel;

    protected StoreItemDiscountCircleSonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TkStoreDiscountCircleSonItemViewModel viewModel);

    @Nullable
    public TkStoreDiscountCircleSonItemViewModel getViewModel() {
        return mViewModel;
    }
}
