/*
 * Binds a picture item: the image view loads the view model's imgUrl, and a click on the root
 * layout runs the model's itemClickCommand. Setting the model or a change to imgUrl sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and pushes only the affected values. Bit 0x1 is imgUrl, 0x2 a new model and 0x4 a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;
import com.module.vip.ui.model.VPRefundDetailItemViewModel;

public class ItemRefundPicBinding extends ItemRefundPicBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Pending-change bits, read and written only under this object's lock. It starts with every
     * bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRefundPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the layout's binding tags: slot 0 is the root
        // layout and slot 1 the picture. sViewsWithIds is null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRefundPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can register, here only local field 0 for
        // imgUrl.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]);
        mImgPic.setTag(null);

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemRefundPicVm == variableId) {
            setItemRefundPicVm((VPRefundDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemRefundPicVm(@Nullable VPRefundDetailItemViewModel ItemRefundPicVm) {
        this.mItemRefundPicVm = ItemRefundPicVm;
        synchronized (this) {
            mDirtyFlags |= 0x02L; // 10
        }
        notifyPropertyChanged(BR.itemRefundPicVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemRefundPicVmImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemRefundPicVmImgUrl(ObservableField<String> ItemRefundPicVmImgUrl, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind; other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L; // 1
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 声明一些变量
        VPRefundDetailItemViewModel itemRefundPicVm = mItemRefundPicVm;
        ObservableField<String> ItemRefundPicVmImgUrl = null;
        String ItemRefundPicVmImgUrlGetValue = null;
        BindingCommand ItemRefundPicVmItemClickCommand = null;
        if ((dirtyFlags & 0x07L) != 0L) {
            if (itemRefundPicVm != null) {
                ItemRefundPicVmImgUrl = itemRefundPicVm.imgUrl;
            }
            // Registering even a null field drops the listener left on a previous model's imgUrl.
            updateRegistration(0, ItemRefundPicVmImgUrl);

            if (ItemRefundPicVmImgUrl != null) {
                ItemRefundPicVmImgUrlGetValue = ItemRefundPicVmImgUrl.get();
            }
            // An imgUrl change alone (0x1) skips this, since it cannot alter the click command;
            // 0x6 means a new model or a full rebind.
            if ((dirtyFlags & 0x06) != 0L) {
                if (itemRefundPicVm != null) {
                    ItemRefundPicVmItemClickCommand = itemRefundPicVm.itemClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x07L) != 0L) {
            ImageBindingAdapter.setImageUri(mImgPic, ItemRefundPicVmImgUrlGetValue, null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x06) != 0L) {
            ClickBindingAdapter.onClickCommand(mRootLayout, ItemRefundPicVmItemClickCommand, false);
        }
    }

}
