package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.home.item.Tk207HomeOneViewModel;

/**
 * Binding of tk207_item_one_home and tk207_item_two_home (variable itemViewModel): the two layouts bind the same
 * two texts, so one binding serves both.
 */
public abstract class Tk207ItemHomeBinding extends ViewDataBinding {

    @Bindable
    protected Tk207HomeOneViewModel mItemViewModel;

    protected Tk207ItemHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItemViewModel(@Nullable Tk207HomeOneViewModel itemViewModel);

    @Nullable
    public Tk207HomeOneViewModel getItemViewModel() {
        return mItemViewModel;
    }
}
