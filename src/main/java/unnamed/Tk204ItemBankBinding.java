package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.bean.Tk204BankBean;

/** Binding of tk204_item_bank (variable item). Its views have no ids, so it has no view fields. */
public abstract class Tk204ItemBankBinding extends ViewDataBinding {

    @Bindable
    protected Tk204BankBean mItem;

    protected Tk204ItemBankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Tk204BankBean item);

    @Nullable
    public Tk204BankBean getItem() {
        return mItem;
    }
}
