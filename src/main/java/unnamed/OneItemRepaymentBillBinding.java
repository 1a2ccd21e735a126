/*
 * Declares the binding type for one repayment row. It has two public text views, tvAmount and
 * tvNum, fixed at construction, and a bindable row-model slot that only subclasses write. Callers
 * set the model through setVm, which a subclass implements, and read it back with getVm.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.ui.repayment.RepaymentItemViewModel;

/**
 * Binding of one_item_repayment_bill: the views with an id, and the vm variable (OneItemRepaymentBillBindingImpl
 * binds them).
 */
public abstract class OneItemRepaymentBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvNum;

    /**
     * Only the subclass's setVm writes this. getVm returns it as is, and it is null until set.
     */
    @Bindable
    protected RepaymentItemViewModel mVm;

    /**
     * localFieldCount is how many observables a subclass may track. Both views arrive already
     * found in the inflated layout and never change afterward.
     */
    protected OneItemRepaymentBillBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvAmount, TextView tvNum) {
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvNum = tvNum;
    }

    public abstract void setVm(@Nullable RepaymentItemViewModel vm);

    @Nullable
    public RepaymentItemViewModel getVm() {
        return mVm;
    }
}
