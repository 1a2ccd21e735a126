/*
 * Sets the refund records list's adapter from a VP2RefundHistoryListViewModel. It watches no
 * observable field of its own, so the only triggers are a new view model and a full rebind. Each
 * trigger sets a bit in a mask that executeBindings takes and clears under the object lock.
 * executeBindings then hands the view model's items and item binding to the binding-collection
 * adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2RefundHistoryListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the refund records list to refundVm's items and row layout (the adapter follows the list's changes itself).
 * Bit 0x1 is the refundVm variable, 0x2 a full rebind.
 */
public class VpActivityRefundBindingImpl extends VpActivityRefundBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_apply has an id but no binding, so it is mapped to slot 2, which the base stores as
        // tvApply.
        sViewsWithIds.put(R.id.tv_apply, 2);
    }

    private long mDirtyFlags = -1L;

    public VpActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VpActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because executeBindings registers nothing.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask, including the initial -1, with the full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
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
        if (BR.refundVm == variableId) {
            setRefundVm((VP2RefundHistoryListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefundVm(@Nullable VP2RefundHistoryListViewModel refundVm) {
        this.mRefundVm = refundVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so there is no change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VP2RefundHistoryListViewModel refundVm = mRefundVm;
        // 0x3 passes for a new view model (0x1) or a full rebind (0x2). With a null view model,
        // the list keeps whatever adapter it already had.
        if ((dirtyFlags & 0x3L) != 0 && refundVm != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView,
                    BindingCollectionAdapters.toItemBinding(refundVm.itemBinding), refundVm.items, null, null, null, null);
        }
    }
}
