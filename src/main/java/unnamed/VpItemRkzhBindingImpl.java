/*
 * Renders one navigation item from a ProductNavViewModel: executeBindings reads the model's
 * observable image URL and title plus its command, and dirty bits decide which of the three views
 * are refreshed. setNavItem and the field-change callback only mark bits and request a rebind; the
 * framework later calls executeBindings, which takes and clears the bits under the lock and then
 * updates the views outside it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.module.vip.BR;
import com.module.vip.ui.model.ProductNavViewModel;

/**
 * Binds a category entry (ProductNavViewModel as navItem) to vp_item_rkzh: its image (imageUrl), its
 * name (titleText), and a tap runs navigateCommand. Bits: 0x1 imageUrl, 0x2 titleText, 0x4 navItem, 0x8 a full
 * rebind.
 */
public class VpItemRkzhBindingImpl extends VpItemRkzhBinding {
    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public VpItemRkzhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VpItemRkzhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the imageUrl field and slot 1 the titleText field,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.navItem == variableId) {
            setNavItem((ProductNavViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNavItem(@Nullable ProductNavViewModel navItem) {
        this.mNavItem = navItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) from slot 0 or slot 1 mark work; any other property
        // id or slot returns false, telling the framework no rebind is needed.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductNavViewModel navItem = mNavItem;
        ObservableField<String> imageUrl = navItem != null ? navItem.imageUrl : null;
        ObservableField<String> titleText = navItem != null ? navItem.titleText : null;
        // 0xd is 0x1|0x4|0x8, so an imageUrl change, a new navItem or a full rebind reloads the
        // image, while a title-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the slot-0 listener to the current field, so after navItem is replaced the old
            // model's imageUrl no longer triggers rebinds.
            updateRegistration(0, imageUrl);
            String url = imageUrl != null ? imageUrl.get() : null;
            // A null or empty URL leaves whatever image the view already shows.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mboundView1).load(url).into(mboundView1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, titleText);
            TextViewBindingAdapter.setText(mboundView2, titleText != null ? titleText.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(mboundView0, navItem != null ? navItem.navigateCommand : null, false);
        }
    }
}
