package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.bank.Tk204UpperViewModel;

/** Binding of tk204_activity_upper (variable vm). Its views have no ids, so it has no view fields. */
public abstract class Tk204ActivityUpperBinding extends ViewDataBinding {

    @Bindable
    protected Tk204UpperViewModel mVm;

    protected Tk204ActivityUpperBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable Tk204UpperViewModel vm);

    @Nullable
    public Tk204UpperViewModel getVm() {
        return mVm;
    }
}
