/*
 * Binds one privilege card: the image shows privilegeType, two text views show title and detail,
 * and a click on the card calls the view model's onItemClick. Field listeners and setItemVm set
 * dirty bits and request a rebind. executeBindings takes the bits and updates each view only when
 * its own mask matches. The click listener is built once and reads the current model at click
 * time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.ui.model.item.VPVipPrivilegeItemViewModel;

/**
 * Binds one VIP privilege card. Local field ids 0, 1 and 2 are privilegeType, detail and title, with
 * bits 0x1, 0x2 and 0x4. Bit 0x8 marks a new view model and 0x10 marks a full rebind.
 */
public class VipPrivilegeItemBinding extends VipPrivilegeItemBaseBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubTitleView;
    /**
     * Built once in the constructor with this binding as callback and source id 1. It never
     * changes, so it is attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 16 (0x10). Every
     * access is under this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VipPrivilegeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the image, 2 the title and 3 the subtitle. No view is
        // found by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VipPrivilegeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
        );

        mCardView = (CardView) bindings[0];
        mCardView.setTag(null);

        mImageView = (ImageView) bindings[1];
        mImageView.setTag(null);

        mTitleView = (TextView) bindings[2];
        mTitleView.setTag(null);

        mSubTitleView = (TextView) bindings[3];
        mSubTitleView.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so it is ready for the first full bind, which attaches it
        // to the card.
        mClickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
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
        if (BR.itemVm == variableId) {
            setItemVm((VPVipPrivilegeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVm(@Nullable VPVipPrivilegeItemViewModel ItemVm) {
        this.mItemVm = ItemVm;
        synchronized (this) {
            // A new model sets 0x08, which is in all three field masks, so every field is re-read
            // and re-registered against the new model.
            mDirtyFlags |= 0x08L; // 1000
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVmPrivilegeType((ObservableInt) object, fieldId);
            case 1:
                return onChangeItemVmDetail((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemVmTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVmPrivilegeType(ObservableInt ItemVmPrivilegeType, int fieldId) {
        // Only BR._all sets the bit and returns true to schedule a rebind; any other property id
        // is ignored. The two handlers below work the same way.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L; // 1
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmDetail(ObservableField<String> ItemVmDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L; // 10
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVmTitle(ObservableField<String> ItemVmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L; // 100
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step lets changes made during the bind set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 声明一些变量
        VPVipPrivilegeItemViewModel itemVm = mItemVm;
        ObservableInt ItemVmPrivilegeType = null;
        String ItemVmTitleGetValue = null;
        ObservableField<String> ItemVmDetail = null;
        String ItemVmDetailGetValue = null;
        int ItemVmPrivilegeTypeGetValue = 0;
        ObservableField<String> ItemVmTitle = null;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Each field has its own mask, made of its bit plus 0x8 and 0x10: 0x19 for privilegeType,
            // 0x1a for detail and 0x1c for title. A change to one field therefore redraws only
            // its own view.
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemVm != null) {
                    ItemVmPrivilegeType = itemVm.privilegeType;
                }
                updateRegistration(0, ItemVmPrivilegeType);
                if (ItemVmPrivilegeType != null) {
                    // With no model or field the value stays 0, and that 0 is still passed to
                    // setSrc.
                    ItemVmPrivilegeTypeGetValue = ItemVmPrivilegeType.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (itemVm != null) {
                    ItemVmDetail = itemVm.detail;
                }
                updateRegistration(1, ItemVmDetail);
                if (ItemVmDetail != null) {
                    ItemVmDetailGetValue = ItemVmDetail.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (itemVm != null) {
                    ItemVmTitle = itemVm.title;
                }
                updateRegistration(2, ItemVmTitle);
                if (ItemVmTitle != null) {
                    ItemVmTitleGetValue = ItemVmTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit attaches the click. A new model needs no reattach, because
            // the callback reads mItemVm when the card is clicked.
            ClickBindingAdapter.setOnClick(mCardView, mClickListener, false, 0L);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.setSrc(mImageView, ItemVmPrivilegeTypeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null model or title gives null text for the title view; detail and the subtitle
            // view below behave the same way.
            TextViewBindingAdapter.setText(mTitleView, ItemVmTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(mSubTitleView, ItemVmDetailGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        VPVipPrivilegeItemViewModel itemVm = mItemVm;
        // mItemVm is read once into a local, so the null check and the call use the same model;
        // with no model the click does nothing.
        boolean itemVmJavaLangObjectNull = (itemVm) != (null);
        if (itemVmJavaLangObjectNull) {
            itemVm.onItemClick();
        }
    }
}
