/*
 * Turns applyRefundVm into the page's state through a dirty-bit scheme. setVariable and
 * onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, then updates just the views those bits affect. The enabled state
 * follows every change of submitEnabled, while the list adapter and click handler are set again
 * only when the model itself changes or everything is invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.ui.model.VP2ApplyRefundViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the refund guarantee's products to applyRefundVm's items and row layout, and its button to submitEnabled
 * (local field 0, bit 0x1) and onBtnClick. Bit 0x2 is the applyRefundVm variable, 0x4 a full rebind.
 */
public class Vp2ActivityApplyRefundBindingImpl extends ViewDataBinding {
    @NonNull
    private final RecyclerView products;
    @NonNull
    private final TextView submit;
    private VP2ApplyRefundViewModel mApplyRefundVm;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public Vp2ActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Vp2ActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the submitEnabled registration.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.products = (RecyclerView) bindings[1];
        this.products.setTag(null);
        this.submit = (TextView) bindings[2];
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.applyRefundVm != variableId) {
            return false;
        }
        this.mApplyRefundVm = (VP2ApplyRefundViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.applyRefundVm);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of field 0 counts; an ObservableBoolean's set notifies with
        // BR._all.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock lets a change that arrives during a pass set bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VP2ApplyRefundViewModel vm = mApplyRefundVm;
        ObservableBoolean submitEnabled = vm != null ? vm.submitEnabled : null;
        // For example, a submitEnabled flip sets only 0x1: 0x1 & 0x7 updates the button, while 0x1
        // & 0x6 is 0 and leaves the adapter alone.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, submitEnabled);
            submit.setEnabled(submitEnabled != null && submitEnabled.get());
        }
        // With no model, the list and the click handler are left as they were.
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            BindingRecyclerViewAdapters.setAdapter(products, BindingCollectionAdapters.toItemBinding(vm.itemBinding),
                    vm.items, null, null, null, null);
            submit.setOnClickListener(vm::onBtnClick);
        }
    }
}
