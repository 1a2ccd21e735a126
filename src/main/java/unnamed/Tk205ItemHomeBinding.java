/*
 * Declares the Tk205 home list item binding, with its item view model as a bindable field.
 * Subclasses provide the setter, and the getter returns whatever was last set, possibly null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.home.Tk205HomeItemViewModel;

/** Binding of tk205_item_home (variable itemViewModel), one lead of the Tk205 lists. */
public abstract class Tk205ItemHomeBinding extends ViewDataBinding {

    @Bindable
    protected Tk205HomeItemViewModel mItemViewModel;

    protected Tk205ItemHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable Tk205HomeItemViewModel itemViewModel);

    @Nullable
    public Tk205HomeItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
}
