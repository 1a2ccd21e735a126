/*
 * Binds the header layout, which has no bound expressions. The constructor maps the single root
 * view. invalidateAll sets a flag and requests a rebind, and executeBindings only clears that
 * flag, so no pass writes to a view. setVm stores the model without touching the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.BR;
import com.product.productlib.ui.repayment.RepaymentItemViewModel;

/**
 * Binds RepaymentItemViewModel (vm) to one_item_repayment_bill_header. The header shows fixed text, so vm is only
 * held (bit 0x1); 0x2 marks a full rebind.
 */
public class OneItemRepaymentBillHeaderBindingImpl extends OneItemRepaymentBillHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first. The constructor's invalidateAll narrows it to 0x2, and the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public OneItemRepaymentBillHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Only one view is mapped: index 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OneItemRepaymentBillHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // With 0 local fields, no observable is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RepaymentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RepaymentItemViewModel Vm) {
        // Stores the model only. No flag is set and no rebind is requested, so this call does not
        // change hasPendingBindings.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings returns
            // false afterward until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
