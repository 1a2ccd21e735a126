/*
 * Shows the Sh22FindViewModel's items in rvFind with the vm's item binding, setting up the adapter
 * again whenever the vm, its item list or the whole binding is marked dirty. setVm and
 * onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock. If any of the three bits is set, it reads both values and registers
 * the list as local field 0. The title view has an id but no expression, so nothing here writes to
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.product.productlib.BR;
import com.product.productlib.R;
import com.product.productlib.ui.shfind.Sh22FindItemViewModel;
import com.product.productlib.ui.shfind.Sh22FindViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds Sh22FindViewModel (vm) to one_fragment_find_sh22. Local field 0 is vm.items (bit 0x1); 0x2 marks a new vm
 * and 0x4 a full rebind. The list goes to the RecyclerView with vm.itemBinding.
 */
public class OneFragmentFindSh22BindingImpl extends OneFragmentFindSh22Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public OneFragmentFindSh22BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, rvFind and the id-mapped title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OneFragmentFindSh22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which falls inside the single 0x7 mask, so the next pass does
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((Sh22FindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable Sh22FindViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 is inside the 0x7 mask, so a new vm rereads the list and item binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the item list is registered, in slot 0, so the cast matches whatever
                // arrives there.
                return onChangeVmItems((ObservableList<Sh22FindItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmItems(ObservableList<Sh22FindItemViewModel> VmItems, int fieldId) {
        // Only BR._all marks the list dirty; other ids return false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sh22FindViewModel vm = mVm;
        ItemBinding<Sh22FindItemViewModel> vmItemBinding = null;
        ObservableList<Sh22FindItemViewModel> vmItems = null;

        // All three bits share one mask. Example: a list change alone (0x1) still rereads the item
        // binding as well as the list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmItemBinding = vm.getItemBinding();
                vmItems = vm.getItems();
            }
            // Registering the current list, or null, replaces the listener on any earlier list in
            // slot 0.
            updateRegistration(0, vmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This repeats the first mask, so setAdapter runs exactly when both values were just
            // read; with a null vm both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvFind, vmItemBinding, vmItems, null, null, null, null);
        }
    }
}
