/*
 * Hands a Tk204BankListViewModel's items and item binding to the binding-collection adapter on the
 * layout's RecyclerView. No local field is registered, so only setVm and invalidateAll trigger a
 * pass. Either one makes executeBindings call setAdapter again with the current model's values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.product.twolib.BR;

/**
 * Binds tk204_fragment_bank_list: the list gets vm.items through vm.itemBinding. Bit 0x1 is the vm variable, 0x2 a
 * full invalidate.
 */
public class Tk204FragmentBankListBindingImpl extends Tk204FragmentBankListBinding {

    /**
     * No included layouts and no id'd views, so mapBindings finds views only by their binding
     * tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public Tk204FragmentBankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the LinearLayout root, index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Tk204FragmentBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a full invalidate covers any earlier bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BR.vm; the unchecked cast makes a value of another type throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.product.twolib.ui.bank.Tk204BankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.product.twolib.ui.bank.Tk204BankListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers of vm are told before the rebind is requested; the views update on
        // that rebind pass, not inside this call.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setVm during binding raises a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.product.twolib.ui.bank.Tk204BankListViewModel vm = mVm;
        // 0x3 covers both bits; a null model passes a null item binding and null items.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter watches vm.items itself, so only a new vm rebinds it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1,
                    vm == null ? null : vm.getItemBinding(), vm == null ? null : vm.getItems(), null, null, null, null);
        }
    }
}
