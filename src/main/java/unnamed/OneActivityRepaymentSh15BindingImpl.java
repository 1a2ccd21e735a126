/*
 * Keeps a repayment screen's surplus amount, interest, bill list and empty-state text in step with
 * a RepaymentViewModel, and sends taps on the pay view back to it. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates just the views
 * whose bits are set. Each observable it reads is registered again under its local field id during
 * that pass, so its later changes come back through onFieldChange. mCallback1 is built once in the
 * constructor and attached to tvPay only on a full rebind.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.product.productlib.BR;
import com.product.productlib.R;
import com.product.productlib.generated.callback.OnClickListener;
import com.product.productlib.ui.repayment.RepaymentItemViewModel;
import com.product.productlib.ui.repayment.RepaymentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds RepaymentViewModel (vm) to one_activity_repayment_sh15. Local fields 0 to 3 are vm.surplusAmount,
 * vm.interest, vm.isEmpty and vm.dataList (bits 0x1 to 0x8); 0x10 marks a new vm and 0x20 a full rebind. The list
 * shows when isEmpty is false, the empty text when it is true. The pay button is callback 1 (vm.toPayClick()).
 */
public class OneActivityRepaymentSh15BindingImpl extends OneActivityRepaymentSh15Binding
        implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to merge from sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression are placed by id: ll_top goes to slot 6 and
        // debit_toolbar to slot 7 of the bindings array, where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.debit_toolbar, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public OneActivityRepaymentSh15BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 for the tagged views, 6 and 7 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OneActivityRepaymentSh15BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4
                , (TitleBar) bindings[7]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that inflation left on the bound views comes after mapBindings has
        // already used them to fill the array.
        this.mboundView0.setTag(null);
        this.rvBill.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvInterest.setTag(null);
        this.tvPay.setTag(null);
        this.tvSurplus.setTag(null);
        // Links the root view to this binding, so a lookup of the binding from that view finds it.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 lies inside every mask executeBindings tests (0x31,
            // 0x32, 0x34, 0x38 and 0x20), so one pass refreshes every view and the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, until executeBindings has taken and cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is used by this layout; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RepaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RepaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks but not of 0x20 alone, so a new
            // vm rereads every value without attaching the click listener again.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding's own vm property that it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVm(0x1L, fieldId);
            case 1:
                return onChangeVm(0x2L, fieldId);
            case 2:
                return onChangeVm(0x4L, fieldId);
            case 3:
                return onChangeVm(0x8L, fieldId);
        }
        return false;
    }

    /** surplusAmount, interest, isEmpty and dataList report only whole-value changes; each sets its own bit. */
    private boolean onChangeVm(long bit, int fieldId) {
        // Any field id other than BR._all returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a change that arrives during the pass
            // sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepaymentViewModel vm = mVm;
        ObservableField<String> vmSurplusAmount = null;
        String vmSurplusAmountGet = null;
        ObservableField<String> vmInterest = null;
        String vmInterestGet = null;
        ObservableField<Boolean> vmIsEmpty = null;
        boolean vmIsEmptyGet = false;
        int listVisibility = 0;
        int emptyVisibility = 0;
        OnItemBind<RepaymentItemViewModel> vmItemBinding = null;
        ObservableList<RepaymentItemViewModel> vmDataList = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the surplus bit plus new vm plus full rebind. Example: an interest change
            // alone gives 0x2, and 0x2 & 0x31 = 0, so surplus is neither reread nor rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    vmSurplusAmount = vm.getSurplusAmount();
                }
                // Registration runs even when the field is null, so slot 0 always ends up tracking
                // the current vm's field, or nothing.
                updateRegistration(0, vmSurplusAmount);
                if (vmSurplusAmount != null) {
                    vmSurplusAmountGet = vmSurplusAmount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    vmInterest = vm.getInterest();
                }
                updateRegistration(1, vmInterest);
                if (vmInterest != null) {
                    vmInterestGet = vmInterest.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    vmIsEmpty = vm.isEmpty();
                }
                updateRegistration(2, vmIsEmpty);
                if (vmIsEmpty != null) {
                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset
                    // isEmpty shows the list and hides tvEmpty.
                    vmIsEmptyGet = safeUnbox(vmIsEmpty.get());
                }
                // Example: isEmpty true gives rvBill GONE and tvEmpty VISIBLE; false gives the
                // reverse.
                listVisibility = vmIsEmptyGet ? View.GONE : View.VISIBLE;
                emptyVisibility = vmIsEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // The item binding is read on the same mask as the list but is not registered,
                    // so replacing it alone schedules no rebind.
                    vmItemBinding = vm.getItemBinding();
                    vmDataList = vm.getDataList();
                }
                // Slot 3 is the list, so list changes set bit 0x8 through onFieldChange.
                updateRegistration(3, vmDataList);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ItemBinding<RepaymentItemViewModel> itemBinding =
                    vmItemBinding == null ? null : BindingCollectionAdapters.toItemBinding(vmItemBinding);
            // The list and item binding go to the RecyclerView; the four trailing nulls leave the
            // library's optional adapter settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvBill, itemBinding, vmDataList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.rvBill.setVisibility(listVisibility);
            this.tvEmpty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvInterest, vmInterestGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback1 never changes, so attaching it once per full rebind is enough; the vm is
            // looked up only when the tap happens.
            this.tvPay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvSurplus, vmSurplusAmountGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading mVm at tap time sends the tap to whichever vm was set last; with no vm the tap
        // is dropped. sourceId is not checked because callback 1 is the only callback.
        RepaymentViewModel vm = mVm;
        if (vm != null) {
            vm.toPayClick();
        }
    }
}
