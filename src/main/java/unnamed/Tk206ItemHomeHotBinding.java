/*
 * Declares the hot card binding's view model slot, which the generated subclass fills through
 * setHotItemViewModel and reads whenever it rebinds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.home.Tk206HomeHotItemViewModel;

/** Binding of tk206_item_home_hot (variable hotItemViewModel), one brand card of the Tk206 home. */
public abstract class Tk206ItemHomeHotBinding extends ViewDataBinding {

    @Bindable
    protected Tk206HomeHotItemViewModel mHotItemViewModel;

    protected Tk206ItemHomeHotBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHotItemViewModel(@Nullable Tk206HomeHotItemViewModel hotItemViewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public Tk206HomeHotItemViewModel getHotItemViewModel() {
        return mHotItemViewModel;
    }
}
