/*
 * Declares the money-demand row binding: a bean and a presenter held as bindable fields, abstract
 * setters that subclasses fill in, plain getters that may return null, and an inflate helper that
 * builds the binding from the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.twolib.R;
import com.product.twolib.bean.MoneyDemandBean;
import com.product.twolib.bean.MoneyDemandBeanPresenter;

/** Binding of tk204_item_money_demand (variables moneyDemandBean and presenter). */
public abstract class Tk204ItemMoneyDemandBinding extends ViewDataBinding {

    @Bindable
    protected MoneyDemandBean mMoneyDemandBean;
    @Bindable
    protected MoneyDemandBeanPresenter mPresenter;

    protected Tk204ItemMoneyDemandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMoneyDemandBean(@Nullable MoneyDemandBean moneyDemandBean);

    public abstract void setPresenter(@Nullable MoneyDemandBeanPresenter presenter);

    @Nullable
    public MoneyDemandBean getMoneyDemandBean() {
        return mMoneyDemandBean;
    }

    @Nullable
    public MoneyDemandBeanPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static Tk204ItemMoneyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout and casts the result to this type. attachToRoot
        // decides whether the new view is added to root at once; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tk204_item_money_demand, root, attachToRoot, null);
    }
}
