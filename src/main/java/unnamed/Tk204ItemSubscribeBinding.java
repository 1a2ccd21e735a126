package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.bank.Tk204SubscribeItemViewModel;

/** Binding of tk204_item_subscribe (variable vm). Its views have no ids, so it has no view fields. */
public abstract class Tk204ItemSubscribeBinding extends ViewDataBinding {

    @Bindable
    protected Tk204SubscribeItemViewModel mVm;

    protected Tk204ItemSubscribeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable Tk204SubscribeItemViewModel vm);

    @Nullable
    public Tk204SubscribeItemViewModel getVm() {
        return mVm;
    }
}
