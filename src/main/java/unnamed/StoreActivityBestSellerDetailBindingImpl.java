/*
 * Runs the data-binding cycle for the best-seller detail screen. Setting the view model, or a
 * change in any of its seven observables, sets a dirty bit and schedules a rebind. executeBindings
 * then clears the bits under the lock, re-registers all seven observables in slots 0 to 6 and
 * rewrites every bound view from their current values. The back layout's top margin is applied
 * only on a full invalidate, which the constructor triggers once.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.product.twolib.BR;
import com.product.twolib.R;
import com.product.twolib.ui.bestseller.StoreBestSellerDetailActivity;
import com.product.twolib.ui.bestseller.StoreBestSellerDetailVm;
import com.stx.xhb.xbanner.XBanner;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds store_activity_best_seller_detail: the banner (set_banner_data), title, price (a sign-in hint while signed
 * out), struck-through price (set_text), labels and pictures of bsDetailsActivityVm; back_layout gets set_margin_top.
 * Local fields 0..6 are the observables read (any change is bit 0x1); 0x2 is the variable and 0x4 a full
 * invalidate.
 */
public class StoreActivityBestSellerDetailBindingImpl extends StoreActivityBestSellerDetailBinding {

    private final TextView mboundView2;
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public StoreActivityBestSellerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the bound views at 1 to 7. They are matched by layout
        // tag, since no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private StoreActivityBestSellerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable registered in executeBindings. The casts pick the
        // named views out of slots 1, 7, 5, 6 and 3.
        super(bindingComponent, root, 7, (XBanner) bindings[1], (RelativeLayout) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3]);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView4 = (TextView) bindings[4];
        // Clears the tags that mapBindings used to locate the views.
        root.setTag(null);
        this.banner.setTag(null);
        this.backLayout.setTag(null);
        this.rvLabels.setTag(null);
        this.rvPics.setTag(null);
        this.tvPrice.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView4.setTag(null);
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
        if (BR.bsDetailsActivityVm == variableId) {
            setBsDetailsActivityVm((StoreBestSellerDetailVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBsDetailsActivityVm(@Nullable StoreBestSellerDetailVm BsDetailsActivityVm) {
        this.mBsDetailsActivityVm = BsDetailsActivityVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bsDetailsActivityVm);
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
        StoreBestSellerDetailVm vm = mBsDetailsActivityVm;
        if ((dirtyFlags & 0x4L) != 0) {
            StoreBestSellerDetailActivity.setMarginTop(this.backLayout, 0);
        }
        // Any dirty bit rebinds every view, so a change to one observable, such as the title, also
        // re-sets the banner and both adapters. A null view model skips binding and leaves the
        // views as they are.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        // Each observable must keep its own slot number. updateRegistration replaces whatever the
        // slot watched before, so reusing a slot for a different source would drop the old
        // listener.
        updateRegistration(0, vm.getBanners());
        updateRegistration(1, vm.getTitle());
        updateRegistration(2, vm.getPrice());
        updateRegistration(3, vm.getCrossedPrice());
        updateRegistration(4, vm.getHadLoginIn());
        updateRegistration(5, vm.getLabelItems());
        updateRegistration(6, vm.getPicItems());
        StoreBestSellerDetailActivity.setBannerData(this.banner, vm.getBanners());
        TextViewBindingAdapter.setText(this.mboundView2, vm.getTitle().get());
        // Shows the price only when the signed-in flag is true; otherwise the text comes from the
        // store_login_for_price string resource. A change to the sign-in flag alone therefore
        // updates this view.
        TextViewBindingAdapter.setText(this.tvPrice, vm.getHadLoginIn().get() ? vm.getPrice().get()
                : tvPrice.getResources().getString(R.string.store_login_for_price));
        StoreBestSellerDetailActivity.setText(this.mboundView4, vm.getCrossedPrice().get());
        BindingRecyclerViewAdapters.setAdapter(this.rvLabels, vm.getLabelBinding(), vm.getLabelItems(), null, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(this.rvPics, vm.getPicBinding(), vm.getPicItems(), null, null, null, null);
    }
}
