/*
 * Shows one find-list entry from Sh22FindItemViewModel: an image resource, a title and a time. It
 * passes taps on the row to the item. Each of the three observables has its own local field and
 * dirty bit, so a change to one rereads and rewrites only that view. A new item (0x8) or a full
 * rebind (0x10) rereads all three. Setters and callbacks OR bits under the lock and request a
 * rebind; executeBindings takes and clears them, registers again what it reads and updates the
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.product.productlib.BR;
import com.product.productlib.generated.callback.OnClickListener;
import com.product.productlib.ui.shfind.Sh22FindItemViewModel;

/**
 * Binds Sh22FindItemViewModel (item) to one_item_find_sh22. Local fields 0, 1 and 2 are item.img, item.title and
 * item.time (bits 0x1, 0x2, 0x4); 0x8 marks a new item and 0x10 a full rebind. A tap on the row is callback 1,
 * which calls item.onClick(view).
 */
public class OneItemFindSh22BindingImpl extends OneItemFindSh22Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view used here is tagged, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public OneItemFindSh22BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, image 1, title 2, time 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OneItemFindSh22BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields. The superclass takes ivImg, tvTime, tvTitle in that order, so slot 3
        // becomes tvTime and slot 2 tvTitle.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.ivImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask, including the listener's own 0x10 check.
            mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            setItem((Sh22FindItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Sh22FindItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x8 is in 0x19, 0x1a and 0x1c but not in 0x10, so a new item refreshes the content
            // without attaching the listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot only ever holds the type registered for it in executeBindings, so the casts
        // hold.
        switch (localFieldId) {
            case 0:
                return onChangeItemImg((ObservableInt) object, fieldId);
            case 1:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemImg(ObservableInt ItemImg, int fieldId) {
        // Only BR._all marks the image dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTime(ObservableField<String> ItemTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sh22FindItemViewModel item = mItem;
        ObservableInt itemImg = null;
        int itemImgGet = 0;
        ObservableField<String> itemTitle = null;
        String itemTitleGet = null;
        ObservableField<String> itemTime = null;
        String itemTimeGet = null;

        // 0x1f is the union of every bit. Example: a time change alone gives 0x4; 0x4 & 0x19 and
        // 0x4 & 0x1a are 0, and 0x4 & 0x1c is 4, so only the time is reread.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19: img, a new item or a full rebind
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    itemImg = item.getImg();
                }
                // Registering the current field, or null, keeps slot 0 tracking only the current
                // item's image.
                updateRegistration(0, itemImg);
                if (itemImg != null) {
                    // itemImgGet stays 0 when the item or its img is null, and that 0 is what
                    // reaches setImageResource.
                    itemImgGet = itemImg.get();
                }
            }
            // 0x1a: title
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
                updateRegistration(1, itemTitle);
                if (itemTitle != null) {
                    itemTitleGet = itemTitle.get();
                }
            }
            // 0x1c: time
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    itemTime = item.getTime();
                }
                updateRegistration(2, itemTime);
                if (itemTime != null) {
                    itemTimeGet = itemTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // app:imageResource="@{item.img}": the drawable id goes to the view's own setter
            this.ivImg.setImageResource(itemImgGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, itemTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The item is read at tap time, and the tapped view is handed on; with no item the tap is
        // dropped.
        Sh22FindItemViewModel item = mItem;
        if (item != null) {
            item.onClick(callbackArg_0);
        }
    }
}
