/*
 * Runs the data-binding cycle for the discount-circle list screen. Setting the view model, or a
 * change in its items observable, sets a dirty bit and schedules a rebind. executeBindings clears
 * the bits under the lock and hands the items and item binding to the RecyclerView adapter helper.
 * A full invalidate adds no extra one-time step here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.product.twolib.BR;
import com.product.twolib.R;
import com.product.twolib.ui.storecircle.StoreDiscountCircleVm;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds store_activity_circle: the list gets dcFragmentVm.items through itemBinding.
 * Local fields 0..0 are the observables read (any change is bit 0x1); 0x2 is the variable and 0x4 a full
 * invalidate.
 */
public class StoreActivityCircleBindingImpl extends StoreActivityCircleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The swipe layout is found by its id rather than by a layout tag and lands in slot 2.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }

    private long mDirtyFlags = -1L;

    public StoreActivityCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StoreActivityCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the items observable.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[2]);
        root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 0x4, so the first pass binds whatever view model is set by
        // then.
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
        if (BR.dcFragmentVm == variableId) {
            setDcFragmentVm((StoreDiscountCircleVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDcFragmentVm(@Nullable StoreDiscountCircleVm DcFragmentVm) {
        this.mDcFragmentVm = DcFragmentVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcFragmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreDiscountCircleVm vm = mDcFragmentVm;
        // With a null view model nothing is bound and the list keeps its current adapter.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        updateRegistration(0, vm.getItems());
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vm.getItemBinding(), vm.getItems(), null, null, null, null);
    }
}
