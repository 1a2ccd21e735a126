/*
 * Shows a Tk207HomeOneViewModel's name and price in two text views. Setting the variable, or a
 * change to either observable field, marks the binding dirty and asks for a rebind.
 * executeBindings then registers the current fields again and rewrites both texts together.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.twolib.BR;
import com.product.twolib.ui.home.item.Tk207HomeOneViewModel;

/**
 * Binds itemViewModel.name and itemViewModel.price (local fields 0 and 1, any change is bit 0x1) to the two texts;
 * 0x2 is the variable and 0x4 a full invalidate.
 */
public class Tk207ItemHomeBindingImpl extends Tk207ItemHomeBinding {

    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public Tk207ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Tk207ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, for name and price.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are set to null even if no view model is ever
        // given.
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
        // Other ids return false so the caller learns this layout has no such variable.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((Tk207HomeOneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable Tk207HomeOneViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both fields set the same bit 0x1, so a price change also rewrites the name; other field
        // ids are ignored and ask for no rebind.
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
        // Taking and zeroing the bits under the lock keeps a change that lands during the pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk207HomeOneViewModel vm = mItemViewModel;
        // 0x7 covers a field change, the variable and a full invalidate; every bit in use is in
        // it, so any pending pass rewrites both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> name = vm == null ? null : vm.getName();
            ObservableField<String> price = vm == null ? null : vm.getPrice();
            updateRegistration(0, name);
            updateRegistration(1, price);
            TextViewBindingAdapter.setText(this.mboundView1, name == null ? null : name.get());
            TextViewBindingAdapter.setText(this.mboundView2, price == null ? null : price.get());
        }
    }
}
