/*
 * Binds the subscribe screen's list and commit button to a Tk204SubscribeViewModel. Whenever setVm
 * (0x1) or invalidateAll (0x2) has run, executeBindings wraps the model's onItemBind as an item
 * binding and passes it with dataList to the binding-collection adapter. The commit click reads
 * the current model when it happens.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.product.twolib.BR;
import com.product.twolib.ui.bank.Tk204SubscribeItemViewModel;
import com.product.twolib.ui.bank.Tk204SubscribeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds tk204_fragment_subscribe: the list gets vm.dataList through vm.onItemBind, the booking button calls
 * vm.commit(). Bit 0x1 is the vm variable, 0x2 a full invalidate.
 */
public class Tk204FragmentSubscribeBindingImpl extends Tk204FragmentSubscribeBinding {

    @NonNull
    private final RecyclerView mboundView1;
    private long mDirtyFlags = -1L;

    public Tk204FragmentSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root, 1 the RecyclerView, 2 the commit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Tk204FragmentSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no ObservableField is registered, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        View commit = (View) bindings[2];
        commit.setTag(null);
        commit.setOnClickListener(v -> {
            // Read on each click, so a model set after construction is used and a null one ignores
            // the click.
            Tk204SubscribeViewModel vm = mVm;
            if (vm != null) {
                vm.commit();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a full invalidate covers any earlier bit.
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
            setVm((Tk204SubscribeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable Tk204SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Marks 0x1, tells observers of the vm property, then requests a rebind.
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
            // Copy and clear under the lock, so a setVm during binding raises a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tk204SubscribeViewModel vm = mVm;
        // With a null model both the item binding and the list passed are null, and toItemBinding
        // is not called.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter watches vm.dataList itself, so only a new vm rebinds it.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1,
                    vm == null ? null : BindingCollectionAdapters.toItemBinding(vm.getOnItemBind()),
                    vm == null ? null : vm.getDataList(), null, null, null, null);
        }
    }
}
