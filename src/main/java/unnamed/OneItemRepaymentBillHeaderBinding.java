/*
 * Declares the binding type for the repayment list header. It has no view fields, only a bindable
 * row-model slot that subclasses write through setVm and callers read with getVm; the slot is null
 * until set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.ui.repayment.RepaymentItemViewModel;

/** Binding of one_item_repayment_bill_header: the vm variable only (OneItemRepaymentBillHeaderBindingImpl). */
public abstract class OneItemRepaymentBillHeaderBinding extends ViewDataBinding {

    @Bindable
    protected RepaymentItemViewModel mVm;

    /**
     * localFieldCount is how many observables a subclass may track, and the header subclass passes
     * 0.
     */
    protected OneItemRepaymentBillHeaderBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable RepaymentItemViewModel vm);

    @Nullable
    public RepaymentItemViewModel getVm() {
        return mVm;
    }
}
