/*
 * Holds the repayment screen's seven views and its vm for callers, while a subclass creates the
 * views, supplies them through the constructor and implements setVm. The constructor only stores
 * the references and passes localFieldCount on to ViewDataBinding unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.product.productlib.ui.repayment.RepaymentViewModel;

/**
 * Binding of one_activity_repayment_sh15: the views with an id, and the vm variable
 * (OneActivityRepaymentSh15BindingImpl binds them).
 */
public abstract class OneActivityRepaymentSh15Binding extends ViewDataBinding {
    @NonNull
    public final TitleBar debitToolbar;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvBill;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvSurplus;

    /**
     * getVm returns this field as it is; the base class itself never assigns it.
     */
    @Bindable
    protected RepaymentViewModel mVm;

    protected OneActivityRepaymentSh15Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TitleBar debitToolbar, LinearLayout llTop, RecyclerView rvBill, TextView tvEmpty, TextView tvInterest,
            TextView tvPay, TextView tvSurplus) {
        super(bindingComponent, root, localFieldCount);
        this.debitToolbar = debitToolbar;
        this.llTop = llTop;
        this.rvBill = rvBill;
        this.tvEmpty = tvEmpty;
        this.tvInterest = tvInterest;
        this.tvPay = tvPay;
        this.tvSurplus = tvSurplus;
    }

    /**
     * Declared here so callers holding this type can set the vm without knowing which class
     * implements it.
     */
    public abstract void setVm(@Nullable RepaymentViewModel vm);

    @Nullable
    public RepaymentViewModel getVm() {
        return mVm;
    }
}
