/*
 * Sets up the order-detail header row's view tagging and stores the item it is given without
 * drawing anything from it. With no local fields and no dirty state, invalidateAll and
 * executeBindings do nothing and hasPendingBindings always reports false. Setting the item
 * therefore never schedules a pass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.BR;
import com.product.productlib.ui.detail.OneOrderDetailItemViewModel;

/** Binding of one_item_order_detail_header: the column titles are fixed text, so the item is only held. */
public class OneItemOrderDetailHeaderBinding extends ViewDataBinding {
    @Nullable
    protected OneOrderDetailItemViewModel mItem;

    public OneItemOrderDetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings runs over a single slot, the root, for its tag handling; the returned array
        // is not kept.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        // A null item is accepted; an object of another type throws ClassCastException.
        mItem = (OneOrderDetailItemViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
