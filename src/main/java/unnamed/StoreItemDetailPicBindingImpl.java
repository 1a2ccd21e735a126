/*
 * Binds one picture row of the detail screen, whose root view is the image itself. Setting the
 * view model, or a change in its image-URL observable, sets a dirty bit and schedules a rebind.
 * executeBindings clears the bits under the lock, registers that observable in slot 0 and loads
 * its current value into the image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.product.twolib.BR;
import com.product.twolib.binding.ImageUrlBindingAdapter;
import com.product.twolib.ui.storecircle.StoreBestSellerDetailsGoodsPicItemVm;

/**
 * Binds store_item_detail_pic: the picture (imgUrl) of bsDetailsGoodsPicItemVm.
 * Local fields 0..0 are the observables read (any change is bit 0x1); 0x2 is the variable and 0x4 a full
 * invalidate.
 */
public class StoreItemDetailPicBindingImpl extends StoreItemDetailPicBinding {

    private final ImageView mboundView0;
    private long mDirtyFlags = -1L;

    public StoreItemDetailPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the bound image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private StoreItemDetailPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The image is the root, so the root.setTag call below clears its tag and no separate call
        // is needed.
        this.mboundView0 = (ImageView) bindings[0];
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass binds whatever model is set by then.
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
        if (BR.bsDetailsGoodsPicItemVm == variableId) {
            setBsDetailsGoodsPicItemVm((StoreBestSellerDetailsGoodsPicItemVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBsDetailsGoodsPicItemVm(@Nullable StoreBestSellerDetailsGoodsPicItemVm BsDetailsGoodsPicItemVm) {
        this.mBsDetailsGoodsPicItemVm = BsDetailsGoodsPicItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bsDetailsGoodsPicItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications set bit 0x1. Any other field id returns false and
        // changes nothing.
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
        StoreBestSellerDetailsGoodsPicItemVm vm = mBsDetailsGoodsPicItemVm;
        // A null view model skips the load, and the image keeps its current content.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        updateRegistration(0, vm.getImgUrl());
        ImageUrlBindingAdapter.setImageUrl(this.mboundView0, vm.getImgUrl().get());
    }
}
