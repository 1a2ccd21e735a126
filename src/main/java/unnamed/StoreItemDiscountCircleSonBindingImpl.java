/*
 * Shows the view model's tag in a single TextView that is also the layout root. setViewModel and
 * invalidateAll raise a bit in mDirtyFlags and request a rebind. executeBindings later swaps the
 * flags for zero under the lock and writes the text, so the tag is read only during that pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.product.twolib.BR;
import com.product.twolib.ui.storecircle.TkStoreDiscountCircleSonItemViewModel;

/**
 * Binds store_item_discount_circle_son: the tag of viewModel.
 * Nothing read is observable: 0x2 is the variable and 0x4 a full invalidate.
 */
public class StoreItemDiscountCircleSonBindingImpl extends StoreItemDiscountCircleSonBinding {

    private final TextView mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until the first pass clears it; the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public StoreItemDiscountCircleSonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StoreItemDiscountCircleSonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // One view was mapped, so index 0 is the root itself.
        this.mboundView0 = (TextView) bindings[0];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a full invalidate covers any bits set before.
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
        if (BR.viewModel == variableId) {
            setViewModel((TkStoreDiscountCircleSonItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TkStoreDiscountCircleSonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes record bit 0x1; any other property id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so a change arriving while binding raises fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TkStoreDiscountCircleSonItemViewModel vm = mViewModel;
        // 0x7 covers all three bits; a null model returns early and leaves the TextView's current
        // text unchanged.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        TextViewBindingAdapter.setText(this.mboundView0, vm.getTag());
    }
}
