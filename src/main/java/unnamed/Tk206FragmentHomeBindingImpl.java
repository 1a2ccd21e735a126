/*
 * Keeps the brand card list in step with its view model and forwards taps on the classify view.
 * setVm marks 0x2, and a reported change of the observed items list marks 0x1. Either leads to a
 * pass of executeBindings, which reads the item binding and list, re-registers the list as local
 * field 0 and gives both to BindingRecyclerViewAdapters. The tap listener is installed only on a
 * full invalidate and reads mVm when clicked.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.product.twolib.BR;
import com.product.twolib.generated.callback.OnClickListener;
import com.product.twolib.ui.home.Tk206HomeHotItemViewModel;
import com.product.twolib.ui.home.Tk206HomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds tk206_fragment_home: the brand cards get vm.items through vm.itemBinding, and a tap on the button (callback 1)
 * calls vm.onClickToClassify(view). Local field 0 is vm.items (bit 0x1); 0x2 is the vm variable and 0x4 a full invalidate.
 */
public class Tk206FragmentHomeBindingImpl extends Tk206FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public Tk206FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the list at index 1 and tvClassify at index 2. This is the
        // reverse of the Tk205 home layout's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Tk206FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.tvClassify.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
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
        if (BR.vm == variableId) {
            setVm((Tk206HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable Tk206HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the items list is registered, as field 0. A BR._all change on it marks bit 0x1, and
        // the true result leads to a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk206HomeViewModel vm = mVm;
        ItemBinding<Tk206HomeHotItemViewModel> vmItemBinding = null;
        ObservableList<Tk206HomeHotItemViewModel> vmItems = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmItemBinding = vm.getItemBinding();
                vmItems = vm.getItems();
            }
            // A null vm or list removes any listener from the previous list, so an old list no
            // longer triggers passes.
            updateRegistration(0, vmItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidate. The listener looks up vm at tap time, so a later setVm
            // needs no new listener.
            this.tvClassify.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Tk206HomeViewModel vm = mVm;
        if (vm != null) {
            // The tapped view is passed on. sourceId goes unchecked since only callback 1 exists,
            // and a null vm ignores the tap.
            vm.onClickToClassify(callbackArg_0);
        }
    }
}
