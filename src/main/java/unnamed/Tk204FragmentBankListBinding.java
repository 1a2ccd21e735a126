package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.ui.bank.Tk204BankListViewModel;

/** Binding of tk204_fragment_bank_list (variable vm). Its views have no ids, so it has no view fields. */
public abstract class Tk204FragmentBankListBinding extends ViewDataBinding {

    @Bindable
    protected Tk204BankListViewModel mVm;

    protected Tk204FragmentBankListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable Tk204BankListViewModel vm);

    @Nullable
    public Tk204BankListViewModel getVm() {
        return mVm;
    }
}
