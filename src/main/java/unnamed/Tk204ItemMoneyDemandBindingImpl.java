/*
 * Drives a money-demand row from two variables: the bean feeds the three views, while the
 * presenter only receives taps. Setting the bean marks bit 0x1 and schedules a rebind.
 * executeBindings then copies and clears the flags and rewrites both texts and the delete view's
 * visibility. Setting the presenter changes no flag, because the click listeners look up both
 * fields at the moment of the tap, so a presenter set after the bean still gets later clicks.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.bean.MoneyDemandBean;
import com.product.twolib.bean.MoneyDemandBeanPresenter;

/**
 * Binds tk204_item_money_demand: the type (moneyDemandBean.moneyType ?? "请选择类型"), the unit
 * (moneyDemandBean.moneyUnit ?? "请选择规格") and the delete text (shown when moneyDemandBean.canDelete); their taps
 * call the presenter with the row's bean. Bit 0x1 is moneyDemandBean, 0x2 presenter, 0x4 a full invalidate.
 */
public class Tk204ItemMoneyDemandBindingImpl extends Tk204ItemMoneyDemandBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public Tk204ItemMoneyDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private Tk204ItemMoneyDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The callbacks read the variables when clicked, so they are set once.
        this.mboundView1.setOnClickListener(v -> {
            // A tap before any presenter is set does nothing. The bean passed may be null if none
            // was set.
            if (mPresenter != null) {
                mPresenter.onClickMoneyType(mMoneyDemandBean);
            }
        });
        this.mboundView2.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.onClickMoneyUnit(mMoneyDemandBean);
            }
        });
        this.mboundView3.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.onClickDelete(mMoneyDemandBean);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known ids; any other id leaves both fields untouched and
        // returns false.
        if (BR.moneyDemandBean == variableId) {
            setMoneyDemandBean((MoneyDemandBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MoneyDemandBeanPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMoneyDemandBean(@Nullable MoneyDemandBean MoneyDemandBean) {
        this.mMoneyDemandBean = MoneyDemandBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moneyDemandBean);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MoneyDemandBeanPresenter Presenter) {
        // Only the field is written. No bound text reads the presenter, so no rebind is asked for.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyDemandBean bean = mMoneyDemandBean;
        // Mask 0x5 is the bean bit plus full invalidate, so a presenter change alone never reaches
        // here. Example: a bean with moneyType null, moneyUnit set and canDelete false shows the
        // type placeholder, the unit itself and a hidden delete view. A null bean shows both
        // placeholders and also hides the delete view.
        if ((dirtyFlags & 0x5L) != 0) {
            String type = bean == null ? null : bean.getMoneyType();
            String unit = bean == null ? null : bean.getMoneyUnit();
            TextViewBindingAdapter.setText(this.mboundView1, type != null ? type : "请选择类型");
            TextViewBindingAdapter.setText(this.mboundView2, unit != null ? unit : "请选择规格");
            this.mboundView3.setVisibility(bean != null && bean.getCanDelete() ? View.VISIBLE : View.GONE);
        }
    }
}
