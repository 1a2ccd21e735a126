package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.bank.Tk204SubscribeViewModel;

/** Binding of tk204_fragment_subscribe (variable vm). Its views have no ids, so it has no view fields. */
public abstract class Tk204FragmentSubscribeBinding extends ViewDataBinding {

    @Bindable
    protected Tk204SubscribeViewModel mVm;

    protected Tk204FragmentSubscribeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable Tk204SubscribeViewModel vm);

    @Nullable
    public Tk204SubscribeViewModel getVm() {
        return mVm;
    }
}
