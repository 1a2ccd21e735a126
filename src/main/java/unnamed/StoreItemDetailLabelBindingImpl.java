/*
 * Binds one label row of the detail screen. Setting the view model, or a change in its image-URL
 * or label observable, sets a dirty bit and schedules a rebind. executeBindings clears the bits
 * under the lock, registers both observables in slots 0 and 1, and writes their current values
 * into the icon and the text view. A full invalidate has no extra step here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.product.twolib.BR;
import com.product.twolib.binding.ImageUrlBindingAdapter;
import com.product.twolib.ui.storecircle.StoreBestSellerDetailsLabelItemVm;

/**
 * Binds store_item_detail_label: the icon (imgUrl) and the label of bsDetailsLabelItemVm.
 * Local fields 0..1 are the observables read (any change is bit 0x1); 0x2 is the variable and 0x4 a full
 * invalidate.
 */
public class StoreItemDetailLabelBindingImpl extends StoreItemDetailLabelBinding {

    private final ImageView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public StoreItemDetailLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private StoreItemDetailLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the two observables registered later.
        super(bindingComponent, root, 2);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        root.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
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
        if (BR.bsDetailsLabelItemVm == variableId) {
            setBsDetailsLabelItemVm((StoreBestSellerDetailsLabelItemVm) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x2, so the scheduled pass reads the new one.
     */
    @Override
    public void setBsDetailsLabelItemVm(@Nullable StoreBestSellerDetailsLabelItemVm BsDetailsLabelItemVm) {
        this.mBsDetailsLabelItemVm = BsDetailsLabelItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bsDetailsLabelItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications count. Any other field id is reported as not handled and
        // leaves the flags alone.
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
        StoreBestSellerDetailsLabelItemVm vm = mBsDetailsLabelItemVm;
        // A change in either observable rebinds both views. A null view model leaves them as they
        // are.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        // Registering before reading means a value set after this pass still triggers a new one.
        updateRegistration(0, vm.getImgUrl());
        updateRegistration(1, vm.getLabel());
        ImageUrlBindingAdapter.setImageUrl(this.mboundView1, vm.getImgUrl().get());
        TextViewBindingAdapter.setText(this.mboundView2, vm.getLabel().get());
    }
}
