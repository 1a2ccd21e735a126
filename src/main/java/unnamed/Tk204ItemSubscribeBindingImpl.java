/*
 * Shows a subscription row's title and description from one item view model. setVm stores the
 * model, marks bit 0x1 and asks for a rebind. executeBindings copies and clears the dirty bits
 * under the lock and, if either bit is set, writes both texts. Nothing inside vm is observed, so
 * its changes appear only when setVm runs again or everything is invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.ui.bank.Tk204SubscribeItemViewModel;

/** Binds tk204_item_subscribe (variable vm): the service's title and description. Bit 0x1 is vm, 0x2 a full invalidate. */
public class Tk204ItemSubscribeBindingImpl extends Tk204ItemSubscribeBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with all bits set until invalidateAll in the constructor leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public Tk204ItemSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 and the two text views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Tk204ItemSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((Tk204SubscribeItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable Tk204SubscribeItemViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setVm arriving during this pass sets a fresh bit
            // and gets its own later pass.
            mDirtyFlags = 0;
        }
        Tk204SubscribeItemViewModel vm = mVm;
        // A null vm writes null to both views, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vm == null ? null : vm.getTitle());
            TextViewBindingAdapter.setText(this.mboundView2, vm == null ? null : vm.getDes());
        }
    }
}
