/*
 * Keeps one repayment row's two text views in step with the row model. setVm, or a change in one
 * of the model's two observable strings, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads only the fields those
 * bits cover, re-registers their listeners and writes the text. The constructor starts a full
 * rebind, so the first pass covers both texts even before any model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.productlib.BR;
import com.product.productlib.ui.repayment.RepaymentItemViewModel;

/**
 * Binds RepaymentItemViewModel (vm) to one_item_repayment_bill. Local fields 0 and 1 are vm.num and vm.amount
 * (bits 0x1, 0x2); 0x4 marks a new vm and 0x8 a full rebind.
 */
public class OneItemRepaymentBillBindingImpl extends OneItemRepaymentBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true during construction. The
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public OneItemRepaymentBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is tvNum and 2 is tvAmount, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OneItemRepaymentBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, the slots 0 and 1 used by onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags through which mapBindings found these views.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x8 falls in both masks 0xd and
            // 0xe, so the next pass rewrites both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left, from a field change, a new vm or a full rebind, means executeBindings
            // has not yet handled it.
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
            // Any id other than BR.vm is not a variable of this layout, and returning false tells
            // the caller nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RepaymentItemViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 falls in both masks, so a new vm rewrites both texts and moves both listeners to
            // the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable vm changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmNum((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmAmount((ObservableField<String>) object, fieldId);
        }
        // Any slot other than 0 or 1 is not tracked here, so no rebind is asked for.
        return false;
    }

    private boolean onChangeVmNum(ObservableField<String> VmNum, int fieldId) {
        // ObservableField reports its changes with BR._all. Returning true makes the base class
        // request a rebind, while any other id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAmount(ObservableField<String> VmAmount, int fieldId) {
        // Same rule as onChangeVmNum, but with bit 0x2, so only tvAmount is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepaymentItemViewModel vm = mVm;
        ObservableField<String> vmNum = null;
        String vmNumGet = null;
        ObservableField<String> vmAmount = null;
        String vmAmountGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, meaning the num field changed, a new vm was set, or a full
            // rebind was asked for. Example: only vm.amount was set, so dirtyFlags is 0x2. 0x2 &
            // 0xd is 0, so num is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmNum = vm.getNum();
                }
                // Registering in slot 0 every time, even with null when vm or its field is null,
                // ties the listener to the current field. Later sets on that field then reach
                // onFieldChange as slot 0.
                updateRegistration(0, vmNum);
                if (vmNum != null) {
                    vmNumGet = vmNum.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the amount counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    vmAmount = vm.getAmount();
                }
                updateRegistration(1, vmAmount);
                if (vmAmount != null) {
                    vmAmountGet = vmAmount.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When vm or its field is null, vmAmountGet stays null and null is passed as the text.
            TextViewBindingAdapter.setText(this.tvAmount, vmAmountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, vmNumGet);
        }
    }
}
