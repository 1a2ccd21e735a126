/*
 * Feeds the home page's two RecyclerViews from the view model's two observable lists. Each list is
 * registered as its own local field, so a change to one rebuilds only its own adapter. Setting vm
 * or a full invalidate rebuilds both.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.product.twolib.BR;
import com.product.twolib.ui.home.Tk207HomeFragmentViewModel;
import com.product.twolib.ui.home.item.Tk207HomeOneViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds tk207_fragment_home: rv_hot gets vm.items through vm.itemBinding, rv_electronic vm.itemsTwo through
 * vm.itemBindingTwo. Local fields 0 and 1 are the two lists (bits 0x1, 0x2); 0x4 is the vm variable and 0x8 a full
 * invalidate.
 */
public class Tk207FragmentHomeBindingImpl extends Tk207FragmentHomeBinding {

    private long mDirtyFlags = -1L;

    public Tk207FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Tk207FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to rvElectronic and bindings[1] to rvHot, following the parent
        // constructor's parameter order; bindings[0] is the root, whose tag alone is cleared.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.rvElectronic.setTag(null);
        this.rvHot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.vm == variableId) {
            setVm((Tk207HomeFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable Tk207HomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // List 0 sets 0x1 and list 1 sets 0x2, which keeps the two lists' changes apart.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk207HomeFragmentViewModel vm = mVm;
        // 0xd is 0x1, 0x4 and 0x8 together and leaves out 0x2. Example: a change to itemsTwo gives
        // 0x2; 0x2 & 0xd is 0, so rvHot is left alone, while 0x2 & 0xe is 0x2, so rvElectronic is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableList<Tk207HomeOneViewModel> vmItems = vm == null ? null : vm.getItems();
            // Registers the current items list as field 0, dropping the list of a replaced view
            // model.
            updateRegistration(0, vmItems);
            BindingRecyclerViewAdapters.setAdapter(this.rvHot, vm == null ? null : vm.getItemBinding(), vmItems,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableList<Tk207HomeOneViewModel> vmItemsTwo = vm == null ? null : vm.getItemsTwo();
            updateRegistration(1, vmItemsTwo);
            // With no vm, the item binding and the list passed are both null.
            BindingRecyclerViewAdapters.setAdapter(this.rvElectronic, vm == null ? null : vm.getItemBindingTwo(),
                    vmItemsTwo, null, null, null, null);
        }
    }
}
