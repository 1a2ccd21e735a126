/*
 * Keeps a refund-record row in step with its view model through a dirty mask. setRefundViewModel
 * and onFieldChange set bits under the object's lock and request a rebind. executeBindings
 * snapshots and clears the mask, then rewrites only the texts whose bits are set, re-registering
 * each refreshed text's field so later changes come back through onFieldChange.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.ui.model.VPRefundRecordItemViewModel;

/**
 * Binds a refund record row: title, orderNumber, subtitle and createTime (local fields 0 to 3, bits 0x1 to 0x8) to its
 * four texts, and a tap on the row to itemClickCommand. Bit 0x10 is the refundViewModel variable, 0x20 a full rebind.
 */
public class VpItemRefundRecordsBindingImpl extends VpItemRefundRecordsBinding {
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView[] texts = new TextView[4];
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public VpItemRefundRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private VpItemRefundRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per text: texts[i] comes from binding slot i + 1 and watches
        // field i.
        super(bindingComponent, root, 4);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 4; i++) {
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.refundViewModel == variableId) {
            setRefundViewModel((VPRefundRecordItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefundViewModel(@Nullable VPRefundRecordItemViewModel refundViewModel) {
        this.mRefundViewModel = refundViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refundViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of slots 0 to 3 mark anything; other notifications return false
        // and request no rebind.
        if (fieldId != BR._all || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Slot ids 0 to 3 map straight to bits, so createTime, in slot 3, sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VPRefundRecordItemViewModel vm = mRefundViewModel;
        @SuppressWarnings("unchecked")
        ObservableField<String>[] fields = vm == null ? new ObservableField[4]
                : new ObservableField[] {vm.title, vm.orderNumber, vm.subtitle, vm.createTime};
        for (int i = 0; i < 4; i++) {
            // 0x30 covers a new view model and a full rebind. For subtitle, i is 2 and the mask is
            // 0x34, so a subtitle change (0x4) rewrites only that text.
            if ((dirtyFlags & (0x30L | 1L << i)) != 0) {
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(texts[i], fields[i] != null ? fields[i].get() : null);
            }
        }
        // The click command follows only the variable and full rebinds, not the field bits.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, vm != null ? vm.itemClickCommand : null, false);
        }
    }
}
