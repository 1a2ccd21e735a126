/*
 * Drives an order list page from its view model: the list view shows vm.items, and a text view
 * appears only while that list is empty. setVm marks 0x2, and a change of the registered items
 * list marks 0x1. executeBindings copies and clears the flags, reads the item binding and list,
 * registers the list as local field 0, works out the empty text's visibility from the list size
 * and passes the list to BindingRecyclerViewAdapters. The swipe layout is only tagged here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.product.twolib.BR;

/**
 * Binds tk206_fragment_order_child: the RecyclerView gets vm.items through vm.itemBinding, and the empty text shows
 * while vm.items is empty. Local field 0 is vm.items (bit 0x1); 0x2 is the vm variable and 0x4 a full invalidate.
 * 0x8 and 0x10 (items not empty / empty) are set only in the local copy inside executeBindings.
 */
public class Tk206FragmentOrderChildBindingImpl extends Tk206FragmentOrderChildBinding {

    /**
     * Both are null, so mapBindings fills the array only from the tagged views and looks up no
     * included layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public Tk206FragmentOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Tk206FragmentOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is the swipe layout; slot 1 is the list and slot 2 the empty
        // text. Only one observable, vm.items, may be registered.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.product.twolib.ui.order.Tk206OrderChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.product.twolib.ui.order.Tk206OrderChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered observable, so every other id falls through to
                // false.
                return onChangeVmItems((androidx.databinding.ObservableList<com.product.twolib.db.Tk206OrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.product.twolib.db.Tk206OrderEntity> VmItems, int fieldId) {
        // Any list change reported as BR._all marks bit 0x1; returning true tells the base a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock lets a setVm or list change during this
            // pass queue its own later pass.
            mDirtyFlags = 0;
        }
        com.product.twolib.ui.order.Tk206OrderChildViewModel vm = mVm;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.product.twolib.db.Tk206OrderEntity> vmItemBinding = null;
        androidx.databinding.ObservableList<com.product.twolib.db.Tk206OrderEntity> vmItems = null;
        int vmItemsSize = 0;
        boolean vmItemsSizeInt0 = false;
        int vmItemsSizeInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Moves the listener to the list now held by vm. A null vm or list removes it from
                // the old list.
                updateRegistration(0, vmItems);


                // A null list counts as size 0, so a missing vm or list also shows the empty text.
                // Example: three orders leave the text GONE. Once the list is cleared,
                // onChangeVmItems marks 0x1, and the next pass sees size 0 and makes the text
                // VISIBLE.
                if (vmItems != null) {
                    // read vm.items.size()
                    vmItemsSize = vmItems.size();
                }


                // read vm.items.size() == 0
                vmItemsSizeInt0 = (vmItemsSize) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmItemsSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.items.size() == 0 ? View.VISIBLE : View.GONE
                vmItemsSizeInt0ViewVISIBLEViewGONE = ((vmItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmItemsSizeInt0ViewVISIBLEViewGONE);
            // Called on every pass with any of the three bits set, so adding or removing orders
            // refreshes the adapter along with the empty text.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.product.twolib.db.Tk206OrderEntity>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.product.twolib.db.Tk206OrderEntity>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.product.twolib.db.Tk206OrderEntity>) null);
        }
    }
}
