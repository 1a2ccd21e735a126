/*
 * Binds one best-seller row. Setting the row view model sets bit 0x2 and schedules a rebind, after
 * which executeBindings reads the model's bean and writes its picture, title, price and
 * struck-through price into the four views. The row's click listener is attached once, on the
 * full-invalidate pass. Taps go through _internalCallbackOnClick to whichever view model is
 * current at tap time. The bean values come from plain getters, so later changes to them appear
 * only after another set or invalidate.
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
import com.product.twolib.generated.callback.OnClickListener;
import com.product.twolib.ui.bestseller.StoreBestSellerActivity;
import com.product.twolib.ui.bestseller.StoreBestSellerItemVm;

/**
 * Binds store_item_best_seller: picture, title, price and struck-through price (set_text) of bsItemVm.bean; a tap on
 * the row (callback 1) calls onItemClick().
 * Nothing read is observable: 0x2 is the variable and 0x4 a full invalidate.
 */
public class StoreItemBestSellerBindingImpl extends StoreItemBestSellerBinding implements OnClickListener.Listener {

    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public StoreItemBestSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StoreItemBestSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered.
        super(bindingComponent, root, 0);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        root.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it.
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this row
        // has one callback.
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
        if (BR.bsItemVm == variableId) {
            setBsItemVm((StoreBestSellerItemVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBsItemVm(@Nullable StoreBestSellerItemVm BsItemVm) {
        this.mBsItemVm = BsItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bsItemVm);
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
        StoreBestSellerItemVm vm = mBsItemVm;
        if ((dirtyFlags & 0x4L) != 0) {
            // Set on the root, so the whole row is the tap target.
            getRoot().setOnClickListener(mCallback1);
        }
        // A null view model skips binding. Once a model is set, getBean() must not return null,
        // since each of the next four lines dereferences it.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        ImageUrlBindingAdapter.setImageUrl(this.mboundView1, vm.getBean().getImgUrl());
        TextViewBindingAdapter.setText(this.mboundView2, vm.getBean().getTitle());
        TextViewBindingAdapter.setText(this.mboundView3, vm.getBean().getPrice());
        StoreBestSellerActivity.setText(this.mboundView4, vm.getBean().getCrossedPrice());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field at tap time, so a model swapped in after binding gets the tap. With no
        // model, the tap does nothing.
        StoreBestSellerItemVm vm = mBsItemVm;
        if (vm != null) {
            vm.onItemClick();
        }
    }
}
