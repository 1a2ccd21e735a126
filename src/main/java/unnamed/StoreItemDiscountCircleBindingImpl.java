/*
 * Binds one discount-circle row. Setting the row view model, or a change in any of its seven
 * observables, sets a dirty bit and schedules a rebind. executeBindings clears the bits under the
 * lock, registers the observables in slots 0 to 6 and rewrites every view, including the nested
 * tag list's adapter. The book button's click listener is attached once, on the full-invalidate
 * pass. Each tap goes through _internalCallbackOnClick to the view model that is current at tap
 * time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.product.twolib.BR;
import com.product.twolib.R;
import com.product.twolib.binding.ImageUrlBindingAdapter;
import com.product.twolib.generated.callback.OnClickListener;
import com.product.twolib.ui.bestseller.StoreBestSellerActivity;
import com.product.twolib.ui.storecircle.StoreCircleActivity;
import com.product.twolib.ui.storecircle.StoreDiscountCircleItemVm;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds store_item_discount_circle: picture, title, content, tags (items through itemBinding), price and
 * struck-through price (set_text) of dcItemVm; the book button shows hadAppoint in its text and background
 * (set_background) and (callback 1) calls onAppointNowItemClick().
 * Local fields 0..6 are the observables read (any change is bit 0x1); 0x2 is the variable and 0x4 a full
 * invalidate.
 */
public class StoreItemDiscountCircleBindingImpl extends StoreItemDiscountCircleBinding implements OnClickListener.Listener {

    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final RecyclerView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public StoreItemDiscountCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six unnamed views at 1 to 6 and the book button at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private StoreItemDiscountCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each of the seven observables registered in executeBindings.
        super(bindingComponent, root, 7, (TextView) bindings[7]);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        root.setTag(null);
        this.tvAppoint.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it.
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
        if (BR.dcItemVm == variableId) {
            setDcItemVm((StoreDiscountCircleItemVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDcItemVm(@Nullable StoreDiscountCircleItemVm DcItemVm) {
        this.mDcItemVm = DcItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcItemVm);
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
        StoreDiscountCircleItemVm vm = mDcItemVm;
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate. Setting a new view model keeps the same
            // listener, which looks up the model at tap time.
            this.tvAppoint.setOnClickListener(mCallback1);
        }
        // Any dirty bit rebinds all views. With a null view model nothing is bound and the views
        // keep their content.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        updateRegistration(0, vm.getImgUrl());
        updateRegistration(1, vm.getTitle());
        updateRegistration(2, vm.getContent());
        // Registering the items in slot 3 means a change they report also sets bit 0x1 and re-runs
        // the adapter call below.
        updateRegistration(3, vm.getItems());
        updateRegistration(4, vm.getPrice());
        updateRegistration(5, vm.getCrossedPrice());
        updateRegistration(6, vm.getHadAppoint());
        ImageUrlBindingAdapter.setImageUrl(this.mboundView1, vm.getImgUrl().get());
        TextViewBindingAdapter.setText(this.mboundView2, vm.getTitle().get());
        TextViewBindingAdapter.setText(this.mboundView3, vm.getContent().get());
        BindingRecyclerViewAdapters.setAdapter(this.mboundView4, vm.getItemBinding(), vm.getItems(), null, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView5, vm.getPrice().get());
        StoreBestSellerActivity.setText(this.mboundView6, vm.getCrossedPrice().get());
        // The same flag picks the button text, choosing between the store_appointed and
        // store_appoint_now string resources, and on the next line its background. For example, a
        // true flag gives the store_appointed text.
        TextViewBindingAdapter.setText(this.tvAppoint, tvAppoint.getResources().getString(vm.getHadAppoint().get()
                ? R.string.store_appointed : R.string.store_appoint_now));
        StoreCircleActivity.setBackground(this.tvAppoint, vm.getHadAppoint().get());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null view model makes the tap a no-op. sourceId is not checked because only callback 1
        // exists.
        StoreDiscountCircleItemVm vm = mDcItemVm;
        if (vm != null) {
            vm.onAppointNowItemClick();
        }
    }
}
