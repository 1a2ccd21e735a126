/*
 * Keeps a refund record's detail view in step with its view model through a 64-bit dirty mask.
 * setRefundRecordsDetailVm and onFieldChange set bits under the object's lock and ask for a
 * rebind. executeBindings then snapshots and clears the mask and refreshes only the views whose
 * bits are set. Its updateRegistration calls hook the current orderNumber and createTime fields,
 * so their later changes come back through onFieldChange.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.ui.model.VPRefundRecordsDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds a refund record's number (local field 0, bit 0x1) and time (1, 0x2) and its pictures to the
 * refundRecordsDetailVm variable (0x4); 0x8 is a full rebind.
 */
public class VpActivityRefundRecordsDetailBindingImpl extends VpActivityRefundRecordsDetailBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public VpActivityRefundRecordsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VpActivityRefundRecordsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields: slot 0 watches orderNumber and slot 1 createTime, the ids that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already passes all three masks in
            // executeBindings, so every view refreshes.
            mDirtyFlags = 0x8L;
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
        if (BR.refundRecordsDetailVm == variableId) {
            setRefundRecordsDetailVm((VPRefundRecordsDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefundRecordsDetailVm(@Nullable VPRefundRecordsDetailViewModel refundRecordsDetailVm) {
        this.mRefundRecordsDetailVm = refundRecordsDetailVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refundRecordsDetailVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications count, as ObservableField.set sends. Any other property
        // id, or a slot above 1, is ignored, and returning false asks for no rebind.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        VPRefundRecordsDetailViewModel vm = mRefundRecordsDetailVm;
        ObservableField<String> orderNumber = vm != null ? vm.orderNumber : null;
        ObservableField<String> createTime = vm != null ? vm.createTime : null;
        // 0xd is 0x8|0x4|0x1: a full rebind, a new view model or an orderNumber change. A
        // createTime change sets only 0x2, and 0x2 & 0xd is 0, so the number text is left as is.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, orderNumber);
            TextViewBindingAdapter.setText(mboundView1, orderNumber != null ? orderNumber.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, createTime);
            TextViewBindingAdapter.setText(mboundView2, createTime != null ? createTime.get() : null);
        }
        // The pictures list follows neither field bit, only 0x8 or 0x4, and it is wired only when
        // a view model is set.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            BindingRecyclerViewAdapters.setAdapter(mboundView3, BindingCollectionAdapters.toItemBinding(vm.itemBinding),
                    vm.items, null, null, null, null);
        }
    }
}
