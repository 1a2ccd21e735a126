/*
 * Binds a VPVipAmountActivityViewModel to the VIP amount screen: the view model's name and cardId
 * observable strings fill tvName and tvCardId, and a tap on topView calls its onClickPay. Setting
 * the view model, or a change in either field, only ORs a bit into mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates just the views
 * they select. Each pass re-registers listeners on whichever name and cardId fields the current
 * view model holds, so replacing the view model moves the subscriptions with it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPVipAmountActivityViewModel;

public class VipAmountBinding extends VPVipAmountBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 19 of the array that mapBindings fills; slots 0 to 3 hold
        // the root, tvName, tvCardId and topView, which are not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.iv3, 12);
        sViewsWithIds.put(R.id.iv4, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tv_id_number, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.tv_deadline, 18);
        sViewsWithIds.put(R.id.line3, 19);
    }

    /**
     * Guarded by synchronized(this) because setters and field callbacks write it while
     * executeBindings reads and clears it; the bit meanings are in the flag mapping at the end of
     * the class.
     */
    private long mDirtyFlags;
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView tvCardId;
    @NonNull
    private final android.widget.TextView tvName;

    public VipAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the view array, one slot for each index 0 to 19 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }

    private VipAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching local ids 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (com.mibelia.frame.widget.BaseToolBar) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]);
        // -1 marks everything dirty while construction runs; invalidateAll below narrows it to the
        // single bit 0x8.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.topView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvCardId = (android.widget.TextView) bindings[2];
        this.tvCardId.setTag(null);
        setRootTag(root);
        // listeners
        this.payClickListener = new unnamed.ClickCallbackListener(this, 1);
        // Must come after payClickListener is built, because the full rebind it requests is what
        // attaches that listener to topView; _internalCallbackOnClick ignores the source id 1
        // given to the listener, as there is only one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone is part of every mask in executeBindings, so
            // keeping older bits would change nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set by a field change that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Only amountVm is a variable here; any other id returns false, so the caller can tell it
        // was not taken.
        if (BR.amountVm == variableId) {
            setAmountVm((VPVipAmountActivityViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setAmountVm(@Nullable VPVipAmountActivityViewModel AmountVm) {
        this.amountVm = AmountVm;
        synchronized (this) {
            // 0x4 is part of both the name mask 0xd and the cardId mask 0xe, so a new view model
            // re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's amountVm property hear about the replacement.
        notifyPropertyChanged(BR.amountVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the name field and id 1 the cardId field, as registered by
            // updateRegistration in executeBindings.
            case 0:
                return onChangeAmountVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAmountVmCardId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmountVmName(androidx.databinding.ObservableField<java.lang.String> AmountVmName, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends on set) marks the
        // name dirty; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the name handler, for cardId and bit 0x2.
     */
    private boolean onChangeAmountVmCardId(androidx.databinding.ObservableField<java.lang.String> AmountVmCardId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountVmNameGet = null;
        com.module.vip.ui.model.VPVipAmountActivityViewModel amountVm = this.amountVm;
        java.lang.String amountVmCardIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> amountVmCardId = null;
        androidx.databinding.ObservableField<java.lang.String> amountVmName = null;

        // 0xf matches any of the four bits; a cardId change alone (0x2) passes this test and the
        // 0xe test but fails 0xd, so tvName is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (amountVm != null) {
                        // read amountVm.name
                        amountVmName = amountVm.name;
                    }
                    // Called even when amountVmName is null, so a missing view model or field
                    // drops the listener held on id 0.
                    updateRegistration(0, amountVmName);
                    if (amountVmName != null) {
                        // read amountVm.name.get()
                        amountVmNameGet = amountVmName.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (amountVm != null) {
                        // read amountVm.cardId
                        amountVmCardId = amountVm.cardId;
                    }
                    updateRegistration(1, amountVmCardId);
                    if (amountVmCardId != null) {
                        // read amountVm.cardId.get()
                        amountVmCardIdGet = amountVmCardId.get();
                    }
                }
        }

        // Only a full rebind attaches the click listener, since payClickListener is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
                ClickBindingAdapter.setOnClick(
                        this.topView
                        , this.payClickListener
                        , false
                        , 0L
                );
        }
        // With no view model or no name field, amountVmNameGet stays null and that null is what
        // setText receives.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, amountVmNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardId, amountVmCardIdGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.vip.ui.model.VPVipAmountActivityViewModel amountVm = this.amountVm;
        // amountVm != null
        boolean amountVmJavaLangObjectNull = (amountVm) != (null);
        // The view model was copied into a local, so a concurrent setAmountVm cannot null it
        // between this check and onClickPay; a tap with no view model bound does nothing.
        if (amountVmJavaLangObjectNull) {
            amountVm.onClickPay();
        }
    }
    /* flag mapping
        flag 0 (0x1L): amountVm.name
        flag 1 (0x2L): amountVm.cardId
        flag 2 (0x4L): amountVm
        flag 3 (0x8L): null
    flag mapping end*/
}
