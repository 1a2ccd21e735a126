/*
 * Declares the order row binding's item slot, which the subclass setItem writes and its rebind
 * reads; getItem returns the last entity set, or null before any.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.db.Tk206OrderEntity;

/** Binding of tk206_item_order_child (variable item), one row of the Tk206 order list. */
public abstract class Tk206ItemOrderChildBinding extends ViewDataBinding {

    @Bindable
    protected Tk206OrderEntity mItem;

    protected Tk206ItemOrderChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Tk206OrderEntity item);

    @Nullable
    public Tk206OrderEntity getItem() {
        return mItem;
    }
}
