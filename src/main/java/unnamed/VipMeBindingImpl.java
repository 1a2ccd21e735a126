/*
 * Binds a VPMeViewModel to a member profile screen using a 64-bit dirty mask. Bits are set when
 * the model is replaced, when invalidateAll runs, or when one of thirteen observed fields fires.
 * The next executeBindings pass reads the model and writes values only into views whose mask bits
 * are set. Bits 0x1 to 0x1000 match local field ids 0 to 12, used by both onFieldChange and
 * updateRegistration; 0x2000 marks a new model and 0x4000 a full refresh. Most visibility follows
 * vipActive alone, while ten views follow vipDisplay combined with vipActive. The constructor must
 * end with invalidateAll so the first pass fills every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VPMeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Holds the views that VipMeBindingBase does not declare and drives every update through
 * mDirtyFlags. Each read or write of that mask happens inside synchronized(this), so setters,
 * field callbacks and the rebind pass never see a half-updated value.
 */
public class VipMeBindingImpl extends VipMeBindingBase {

    /**
     * Both tables stay null, so mapBindings gets neither included-layout data nor an id table for
     * views that carry no binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tvVipTitle;
    /**
     * Only its visibility is bound: it shows when vipDisplay is true and vipActive is false.
     */
    @NonNull
    private final TextView tvVipSubtitle;
    /**
     * Clicking it runs the top card item's click command; it is visible only while vipActive is
     * true.
     */
    @NonNull
    private final TextView tvVipAction;
    /**
     * Receives the rate sentence built from the top card item and is visible only while vipActive
     * is true.
     */
    @NonNull
    private final TextView tvTopRate;
    /**
     * Visible only when vipDisplay and vipActive are both true.
     */
    @NonNull
    private final TextView tvValidityHint;
    /**
     * A plain View rather than a TextView; the only thing bound on it is visibility, driven by
     * vipActive.
     */
    @NonNull
    private final android.view.View divider;
    /**
     * Visible only when vipDisplay is true and vipActive is false.
     */
    @NonNull
    private final TextView tvNonVipTip;
    /**
     * Gets the expiry sentence built from vipExpireDate and is visible only when vipDisplay and
     * vipActive are both true.
     */
    @NonNull
    private final TextView tvExpiry;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 42 view slots, which the private
     * constructor indexes into.
     */
    public VipMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 to the base class, one slot for each observable local field id 0 to 12, then hands
     * over typed views from fixed slots of the bindings array. The slot order must match the base
     * constructor's parameter order, or views are swapped silently or a cast throws.
     */
    private VipMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[40]
            );
        // Clearing each tag removes the marker mapBindings relied on to find the view, so later
        // tag reads on these views start from null.
        this.ivVipBackground.setTag(null);
        this.ivTopCardArrow.setTag(null);
        this.ivTopCardBackground.setTag(null);
        this.ivTopCardIcon.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.ivProfile.setTag(null);
        this.ivVipBadge.setTag(null);
        this.vgVipInfo.setTag(null);
        this.vgNonVipInfo.setTag(null);
        this.vgTopCard.setTag(null);
        this.vgBottomBar.setTag(null);
        this.vgCptjSection.setTag(null);
        // Views kept only by this class are cast from slots 13, 20, 25, 26, 27, 41, 6 and 8, none
        // of which go to the base class.
        this.tvVipTitle = (android.widget.TextView) bindings[13];
        this.tvVipTitle.setTag(null);
        this.tvVipSubtitle = (android.widget.TextView) bindings[20];
        this.tvVipSubtitle.setTag(null);
        this.tvVipAction = (android.widget.TextView) bindings[25];
        this.tvVipAction.setTag(null);
        this.tvTopRate = (android.widget.TextView) bindings[26];
        this.tvTopRate.setTag(null);
        this.tvValidityHint = (android.widget.TextView) bindings[27];
        this.tvValidityHint.setTag(null);
        this.divider = (android.view.View) bindings[41];
        this.divider.setTag(null);
        this.tvNonVipTip = (android.widget.TextView) bindings[6];
        this.tvNonVipTip.setTag(null);
        this.tvExpiry = (android.widget.TextView) bindings[8];
        this.tvExpiry.setTag(null);
        this.rvCptj.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvRefund.setTag(null);
        this.tvSetting.setTag(null);
        this.tvProfileAction.setTag(null);
        this.tvVipLabel.setTag(null);
        this.tvCptjTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvLoanTerm.setTag(null);
        this.tvLoanNumber.setTag(null);
        this.tvRateValue.setTag(null);
        this.tvTopAction.setTag(null);
        this.tvTopProduct.setTag(null);
        this.tvRateLabel.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCptjBadge.setTag(null);
        this.tvTopAmount.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.vgBottomDivider.setTag(null);
        this.vgRefund.setTag(null);
        this.vgTopDivider.setTag(null);
        this.vgAd.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the full-refresh
        // bit, so the first pass binds every view even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of OR-ing it in. Every section mask in executeBindings contains that
     * bit, so the next pass recomputes everything and any earlier bits would add nothing. Until
     * the constructor calls this, the initial -1 keeps hasPendingBindings true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the lone 0x4000 left by invalidateAll. Reading
        // under the lock makes the latest write from setMeVm or a field callback visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.meVm == variableId) {
            setMeVm((com.module.vip.ui.model.VPMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeVm(@Nullable com.module.vip.ui.model.VPMeViewModel MeVm) {
        this.meVm = MeVm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners registered on this binding for the meVm property, then schedules the
        // next executeBindings pass.
        notifyPropertyChanged(BR.meVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeVmViewAdapter((androidx.databinding.ObservableField<BindingRecyclerViewAdapter<ProductItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeMeVmTopItemInterestRateUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMeVmIsShowVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMeVmIsVipValidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMeVmProfileDefault((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeMeVmItemsCPTJ((androidx.databinding.ObservableList<ProductItemViewModel>) object, fieldId);
            case 6 :
                return onChangeMeVmProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMeVmOverTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMeVmTopItemMinimumInterestRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMeVmTopItem((androidx.databinding.ObservableField<ProductItemViewModel>) object, fieldId);
            case 11 :
                return onChangeMeVmUiType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMeVmTopItemLoanSuccessRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an observable reports when its whole value
     * changes. Any other property id returns false and triggers no rebind. A true return tells the
     * base class the binding now has work pending.
     */
    private boolean onChangeMeVmViewAdapter(androidx.databinding.ObservableField<BindingRecyclerViewAdapter<ProductItemViewModel>> MeVmViewAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmTopItemInterestRateUnit(androidx.databinding.ObservableField<java.lang.String> MeVmTopItemInterestRateUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmIsShowVip(androidx.databinding.ObservableBoolean MeVmIsShowVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmIsVipValidity(androidx.databinding.ObservableBoolean MeVmIsVipValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmProfileDefault(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MeVmProfileDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes on cptjItems arrive here as BR._all and set 0x20, which reruns the RecyclerView
     * adapter section on the next pass.
     */
    private boolean onChangeMeVmItemsCPTJ(androidx.databinding.ObservableList<ProductItemViewModel> MeVmItemsCPTJ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmProfileUrl(androidx.databinding.ObservableField<java.lang.String> MeVmProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmOverTime(androidx.databinding.ObservableField<java.lang.String> MeVmOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmNickName(androidx.databinding.ObservableField<java.lang.String> MeVmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmTopItemMinimumInterestRate(androidx.databinding.ObservableField<java.lang.String> MeVmTopItemMinimumInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the top card section. That section reads the new item and moves the
     * listeners in slots 1, 9 and 12 onto the new item's fields.
     */
    private boolean onChangeMeVmTopItem(androidx.databinding.ObservableField<ProductItemViewModel> MeVmTopItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass test the channel against the DC_VIP104 literal again and pick
     * the top card background.
     */
    private boolean onChangeMeVmUiType(androidx.databinding.ObservableField<java.lang.String> MeVmUiType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmTopItemLoanSuccessRate(androidx.databinding.ObservableField<java.lang.String> MeVmTopItemLoanSuccessRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a copy of the mask taken and cleared under the lock. A change reported while this
     * runs sets bits in the emptied field and is bound on the next pass rather than lost. Example:
     * if only nickName changed, the copy is 0x100, only the 0x6100 section runs, and only
     * tvTopProduct gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if setMeVm
        // runs at the same time. The defaults below (null, false, 0) are what views receive when
        // the model or a field is null.
        VPMeViewModel meVm = this.meVm;
        Drawable meVmUiTypeIvTopCardBackgroundDrawable = null;
        int meVmIsVipValidityViewVISIBLEViewGONE = 0;
        String meVmProfileUrlGet = null;
        Drawable meVmProfileDefaultGet = null;
        ObservableList<ProductItemViewModel> meVmItemsCPTJ = null;
        OnItemBind<ProductItemViewModel> meVmItemBinding = null;
        String meVmTopItemRateText = null;
        int meVmIsVipValidityViewGONEViewVISIBLE = 0;
        Drawable meVmIsVipValidityIvVipBackgroundDrawable = null;
        boolean meVmIsVipValidityGet = false;
        BindingCommand meVmTopItemClickCommand = null;
        BindingRecyclerViewAdapter<ProductItemViewModel> meVmViewAdapterGet = null;
        BindingCommand meVmRefundCommand = null;
        String meVmNickNameGet = null;
        String meVmOverTimeText = null;
        BindingCommand meVmVipCommand = null;
        BindingCommand meVmSettingCommand = null;
        BindingCommand meVmProfileCommand = null;
        boolean meVmIsShowVipGet = false;

        // 0x7fff covers the thirteen field bits plus 0x2000 and 0x4000. Each inner section then
        // tests the mask of only the inputs it reads.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6021 combines model, full refresh, cptjItems (0x20) and viewAdapter (0x1). Reading
            // items and itemBinding here keeps the list listener in slot 5 on the current list.
            if ((dirtyFlags & 0x6021L) != 0) {
                    ObservableField<BindingRecyclerViewAdapter<ProductItemViewModel>> meVmViewAdapter = null;

                    if (meVm != null) {
                        // read meVm.cptjItems
                        meVmItemsCPTJ = meVm.cptjItems;
                        // read meVm.itemBinding
                        meVmItemBinding = meVm.itemBinding;
                    }
                    // updateRegistration moves the listener in a slot to the given observable.
                    // Passing null drops the old listener, so a replaced or null model stops
                    // driving that slot.
                    updateRegistration(0, meVmViewAdapter);
                    updateRegistration(5, meVmItemsCPTJ);


                    if (meVmViewAdapter != null) {
                        // read meVm.viewAdapter.get()
                        meVmViewAdapterGet = meVmViewAdapter.get();
                    }
            }
            // Commands are plain fields, not observables, so they are read again only when the
            // model is replaced or on a full refresh (0x6000).
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (meVm != null) {
                        // read meVm.refundCommand
                        meVmRefundCommand = meVm.refundCommand;
                        // read meVm.vipCommand
                        meVmVipCommand = meVm.vipCommand;
                        // read meVm.settingCommand
                        meVmSettingCommand = meVm.settingCommand;
                        // read meVm.profileCommand
                        meVmProfileCommand = meVm.profileCommand;
                    }
            }
            // 0x600c combines model, full refresh, vipDisplay (0x4) and vipActive (0x8). Both
            // flags are read together because several views depend on their combination, and a
            // null model or field reads as false.
            if ((dirtyFlags & 0x600cL) != 0) {
                    ObservableBoolean meVmIsShowVip = null;
                    ObservableBoolean meVmIsVipValidity = null;

                    if (meVm != null) {
                        // read meVm.vipDisplay
                        meVmIsShowVip = meVm.vipDisplay;
                        // read meVm.vipActive
                        meVmIsVipValidity = meVm.vipActive;
                    }
                    updateRegistration(2, meVmIsShowVip);
                    updateRegistration(3, meVmIsVipValidity);


                    if (meVmIsShowVip != null) {
                        // read meVm.vipDisplay.get()
                        meVmIsShowVipGet = meVmIsShowVip.get();
                    }
                // The bits set here live only on the local copy and record which vipDisplay branch
                // was taken. 0x40000000, set when vipDisplay is true, is the one tested later
                // before computing the inverted vipActive.
                if((dirtyFlags & 0x600cL) != 0) {
                    if(meVmIsShowVipGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    if (meVmIsVipValidity != null) {
                        // read meVm.vipActive.get()
                        meVmIsVipValidityGet = meVmIsVipValidity.get();
                    }
                // Likewise, each outcome of vipActive sets a group of local-only bits; mDirtyFlags
                // is not affected.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(meVmIsVipValidityGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Records the vipActive outcome again under the wider 0x600c mask, still only on
                // the local copy.
                if((dirtyFlags & 0x600cL) != 0) {
                    if(meVmIsVipValidityGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Example: vipActive true gives GONE for the first value, VISIBLE for the second,
                // and the validity background. false swaps both visibilities and picks the non-VIP
                // background.
                if((dirtyFlags & 0x6008L) != 0) {
                        // read meVm.vipActive.get() ? View.GONE : View.VISIBLE
                        meVmIsVipValidityViewGONEViewVISIBLE = ((meVmIsVipValidityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read meVm.vipActive.get() ? View.VISIBLE : View.GONE
                        meVmIsVipValidityViewVISIBLEViewGONE = ((meVmIsVipValidityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read meVm.vipActive.get() ? @drawable/vp_bg_of_validity_vip : @drawable/vp_bg_of_non_vip
                        meVmIsVipValidityIvVipBackgroundDrawable = getDrawableFromResource(ivVipBackground,
                                ((meVmIsVipValidityGet) ? (R.drawable.vp_bg_of_validity_vip) : (R.drawable.vp_bg_of_non_vip)));
                }
            }
            // 0x6050 combines model, full refresh, profileImage (0x10) and headImageUrl (0x40).
            // Both feed one setImageUri call, so a change in either rebinds ivProfile with both
            // current values.
            if ((dirtyFlags & 0x6050L) != 0) {
                    ObservableField<Drawable> meVmProfileDefault = null;
                    ObservableField<String> meVmProfileUrl = null;

                    if (meVm != null) {
                        // read meVm.profileImage
                        meVmProfileDefault = meVm.profileImage;
                        // read meVm.headImageUrl
                        meVmProfileUrl = meVm.headImageUrl;
                    }
                    updateRegistration(4, meVmProfileDefault);
                    updateRegistration(6, meVmProfileUrl);


                    if (meVmProfileDefault != null) {
                        // read meVm.profileImage.get()
                        meVmProfileDefaultGet = meVmProfileDefault.get();
                    }
                    if (meVmProfileUrl != null) {
                        // read meVm.headImageUrl.get()
                        meVmProfileUrlGet = meVmProfileUrl.get();
                    }
            }
            // The sentence is built even when the field or its value is null; Java concatenation
            // then inserts the text null between the fixed prefix and suffix. Example: a value X
            // gives prefix, X, then suffix.
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<String> meVmOverTime = null;

                    if (meVm != null) {
                        // read meVm.vipExpireDate
                        meVmOverTime = meVm.vipExpireDate;
                    }
                    updateRegistration(7, meVmOverTime);


                    // read ("会员将于") + (meVm.vipExpireDate != null ? meVm.vipExpireDate.get() : null)
                    String stringMeVmOverTime = ("会员将于") + (((meVmOverTime != null) ? (meVmOverTime.get()) : (null)));
                    // read ("会员将于") + (meVm.vipExpireDate != null ? meVm.vipExpireDate.get() : null) + ("到期")
                    meVmOverTimeText = (stringMeVmOverTime) + ("到期");
            }
            // The nickName value feeds the text of tvTopProduct; a null model or field leaves that
            // text null.
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<String> meVmNickName = null;

                    if (meVm != null) {
                        // read meVm.nickName
                        meVmNickName = meVm.nickName;
                    }
                    updateRegistration(8, meVmNickName);


                    if (meVmNickName != null) {
                        // read meVm.nickName.get()
                        meVmNickNameGet = meVmNickName.get();
                    }
            }
            // 0x7602 combines model, full refresh, topCardItem (0x400) and its three inner fields:
            // interestRateUnitText (0x2), minInterestRate (0x200) and successRate (0x1000). A
            // change in any of them rebuilds the whole rate sentence.
            if ((dirtyFlags & 0x7602L) != 0) {
                    ObservableField<ProductItemViewModel> meVmTopItem = null;
                    ProductItemViewModel meVmTopItemGet = null;
                    ObservableField<String> meVmTopItemInterestRateUnit = null;
                    ObservableField<String> meVmTopItemMinimumInterestRate = null;
                    ObservableField<String> meVmTopItemLoanSuccessRate = null;

                    if (meVm != null) {
                        // read meVm.topCardItem
                        meVmTopItem = meVm.topCardItem;
                    }
                    updateRegistration(10, meVmTopItem);


                    if (meVmTopItem != null) {
                        // read meVm.topCardItem.get()
                        meVmTopItemGet = meVmTopItem.get();
                    }


                    // When the top card item is null, the three inner slots are registered with
                    // null and stop listening to the previous item's fields.
                    if (meVmTopItemGet != null) {
                        // read meVm.topCardItem.get().interestRateUnit
                        meVmTopItemInterestRateUnit = meVmTopItemGet.interestRateUnitText;
                        // read meVm.topCardItem.get().minimumInterestRate
                        meVmTopItemMinimumInterestRate = meVmTopItemGet.minInterestRate;
                        // read meVm.topCardItem.get().loanSuccessRate
                        meVmTopItemLoanSuccessRate = meVmTopItemGet.successRate;
                    }
                    updateRegistration(1, meVmTopItemInterestRateUnit);
                    updateRegistration(9, meVmTopItemMinimumInterestRate);
                    updateRegistration(12, meVmTopItemLoanSuccessRate);


                    // Each part is null when its field is null, and it is then concatenated as the
                    // text null.
                    String meVmTopItemInterestRateUnitGet = (meVmTopItemInterestRateUnit != null) ? meVmTopItemInterestRateUnit.get() : null;
                    String meVmTopItemMinimumInterestRateGet = (meVmTopItemMinimumInterestRate != null) ? meVmTopItemMinimumInterestRate.get() : null;
                    String meVmTopItemLoanSuccessRateGet = (meVmTopItemLoanSuccessRate != null) ? meVmTopItemLoanSuccessRate.get() : null;


                    // read (((((meVm.topCardItem.get().interestRateUnit.get()) + (meVm.topCardItem.get().minimumInterestRate.get())) + ("%起, 通过率最高")) + (meVm.topCardItem.get().loanSuccessRate.get())) + ("%")
                    meVmTopItemRateText = (((((meVmTopItemInterestRateUnitGet) + (meVmTopItemMinimumInterestRateGet))
                        + ("%起, 通过率最高"))
                        + (meVmTopItemLoanSuccessRateGet))
                        + ("%"));
                    // clickCommand is a plain field of the item, so it is read again only when the
                    // item or the model changes (0x6400), not when one of the item's strings
                    // fires.
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(meVmTopItemGet != null) {
                            // read meVm.topCardItem.get().clickCommand
                            meVmTopItemClickCommand = meVmTopItemGet.clickCommand;
                        }
                    }
            }
            // 0x6800 combines model, full refresh and channel (0x800). Calling equals on the
            // literal tolerates a null channel, which counts as no match and selects
            // me_top_card_non_vip.
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<String> meVmUiType = null;

                    if (meVm != null) {
                        // read meVm.channel
                        meVmUiType = meVm.channel;
                    }
                    updateRegistration(11, meVmUiType);


                    // read ("DC_VIP104").equals(meVm.channel != null ? meVm.channel.get() : null)
                    boolean meVmUiTypeDCVIP104 = ("DC_VIP104").equals(((meVmUiType != null) ? (meVmUiType.get()) : (null)));
                // Marks the chosen channel branch on the local copy only.
                if((dirtyFlags & 0x6800L) != 0) {
                    if(meVmUiTypeDCVIP104) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read ("DC_VIP104").equals(...) ? @drawable/me_top_card_non_vip_ui4 : @drawable/me_top_card_non_vip
                    meVmUiTypeIvTopCardBackgroundDrawable = getDrawableFromResource(ivTopCardBackground,
                            ((meVmUiTypeDCVIP104) ? (R.drawable.me_top_card_non_vip_ui4) : (R.drawable.me_top_card_non_vip)));
            }
        }
        // batch finished

        boolean meVmIsVipValidityInv = false;
        // 0x40000000 is set only when vipDisplay is true. Otherwise the inverse stays false, which
        // gives the same result because it is only used ANDed with vipDisplay.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read !meVm.vipActive.get()
                meVmIsVipValidityInv = !meVmIsVipValidityGet;
        }
        int meVmIsVipValidityAndMeVmIsShowVipViewVISIBLEViewGONE = 0;
        int meVmIsShowVipAndMeVmIsVipValidityViewVISIBLEViewGONE = 0;
        // Both conditional forms produce the same AND of the two flags. Example: vipDisplay true
        // with vipActive true gives VISIBLE to both values; any false gives GONE.
        if ((dirtyFlags & 0x600cL) != 0) {
                // read meVm.vipActive.get() ? meVm.vipDisplay.get() : false
                boolean meVmIsVipValidityAndMeVmIsShowVip = ((meVmIsVipValidityGet) ? (meVmIsShowVipGet) : (false));
                // read meVm.vipDisplay.get() ? meVm.vipActive.get() : false
                boolean meVmIsShowVipAndMeVmIsVipValidity = ((meVmIsShowVipGet) ? (meVmIsVipValidityGet) : (false));
            if((dirtyFlags & 0x600cL) != 0) {
                if(meVmIsVipValidityAndMeVmIsShowVip) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x600cL) != 0) {
                if(meVmIsShowVipAndMeVmIsVipValidity) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                meVmIsVipValidityAndMeVmIsShowVipViewVISIBLEViewGONE = ((meVmIsVipValidityAndMeVmIsShowVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                meVmIsShowVipAndMeVmIsVipValidityViewVISIBLEViewGONE = ((meVmIsShowVipAndMeVmIsVipValidity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE = 0;
        // VISIBLE only for vipDisplay true with vipActive false. vipDisplay false gives GONE even
        // when vipActive is false.
        if ((dirtyFlags & 0x600cL) != 0) {
                // read meVm.vipDisplay.get() ? !meVm.vipActive.get() : false
                boolean meVmIsShowVipAndMeVmIsVipValidityInv = ((meVmIsShowVipGet) ? (meVmIsVipValidityInv) : (false));
            if((dirtyFlags & 0x600cL) != 0) {
                if(meVmIsShowVipAndMeVmIsVipValidityInv) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE = ((meVmIsShowVipAndMeVmIsVipValidityInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6008L) != 0) {

                // vipActive alone splits the screen into two groups. With vipActive true, views
                // given the GONE-then-VISIBLE value hide and views given the VISIBLE-then-GONE
                // value show; false reverses this. ivTopCardBackground gets its visibility here
                // but its background in the channel section.
                ViewBindingAdapter.setBackground(this.ivVipBackground, meVmIsVipValidityIvVipBackgroundDrawable);
                this.ivTopCardBackground.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.ivTopCardIcon.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.vgVipInfo.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.vgNonVipInfo.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.vgTopCard.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.vgBottomBar.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.vgCptjSection.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvVipTitle.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvVipAction.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvTopRate.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.divider.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.rvCptj.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvRefund.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvSetting.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvProfileAction.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvVipLabel.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvCptjTitle.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvSubtitle.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvLoanTerm.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvLoanNumber.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvRateValue.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvRateLabel.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvAmount.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvCptjBadge.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.tvTopAmount.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.tvAmountLabel.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
                this.vgTopDivider.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
                this.vgAd.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600cL) != 0) {

                // These ten views need both flags. With vipDisplay false all are GONE. With
                // vipDisplay true, vipActive true shows ivAvatarFrame, ivVipBadge, tvValidityHint,
                // tvExpiry and vgRefund. vipActive false instead shows ivTopCardArrow,
                // tvVipSubtitle, tvNonVipTip, tvTopAction and vgBottomDivider.
                this.ivTopCardArrow.setVisibility(meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE);
                this.ivAvatarFrame.setVisibility(meVmIsShowVipAndMeVmIsVipValidityViewVISIBLEViewGONE);
                this.ivVipBadge.setVisibility(meVmIsVipValidityAndMeVmIsShowVipViewVISIBLEViewGONE);
                this.tvVipSubtitle.setVisibility(meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE);
                this.tvValidityHint.setVisibility(meVmIsShowVipAndMeVmIsVipValidityViewVISIBLEViewGONE);
                this.tvNonVipTip.setVisibility(meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE);
                this.tvExpiry.setVisibility(meVmIsShowVipAndMeVmIsVipValidityViewVISIBLEViewGONE);
                this.tvTopAction.setVisibility(meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE);
                this.vgBottomDivider.setVisibility(meVmIsShowVipAndMeVmIsVipValidityInvViewVISIBLEViewGONE);
                this.vgRefund.setVisibility(meVmIsShowVipAndMeVmIsVipValidityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // Runs under its own mask, so a channel change updates only the background and
                // leaves visibility alone.
                ViewBindingAdapter.setBackground(this.ivTopCardBackground, meVmUiTypeIvTopCardBackgroundDrawable);
        }
        if ((dirtyFlags & 0x6050L) != 0) {

                // Passes the URL, the default drawable and four constant arguments; both values
                // are current because a change in either reruns this section.
                ImageBindingAdapter.setImageUri(this.ivProfile, meVmProfileUrlGet, meVmProfileDefaultGet, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

                // Commands are rebound on model change or full refresh, and several views share
                // one command. profileCommand drives ivProfile, tvLoanNumber, tvRateValue and
                // tvTopProduct; refundCommand drives tvSetting and tvProfileAction; settingCommand
                // drives tvRateLabel and tvAmount.
                ClickBindingAdapter.onClickCommand(this.ivProfile, meVmProfileCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvSetting, meVmRefundCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvProfileAction, meVmRefundCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvLoanNumber, meVmProfileCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvRateValue, meVmProfileCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvTopAction, meVmVipCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvTopProduct, meVmProfileCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvRateLabel, meVmSettingCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvAmount, meVmSettingCommand, false);
        }
        // 0x4000 is set only by invalidateAll, so the theme colour is applied on construction and
        // full refresh but not on model or field changes.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.tvVipTitle.setTextColor(ThemeUtils.themeColor());
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // Both views fire the top card item's command, which is null when the model or the
                // item is null.
                ClickBindingAdapter.onClickCommand(this.tvVipTitle, meVmTopItemClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvVipAction, meVmTopItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7602L) != 0) {

                // Rewritten whenever any input of the rate sentence changes, including each of the
                // item's three inner fields.
                TextViewBindingAdapter.setText(this.tvTopRate, meVmTopItemRateText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                // Uses the expiry sentence built above; it is refreshed only on model swap, full
                // refresh or a vipExpireDate change.
                TextViewBindingAdapter.setText(this.tvExpiry, meVmOverTimeText);
        }
        if ((dirtyFlags & 0x6021L) != 0) {

                // Passes the item binding wrapped by toItemBinding, the current list and the
                // adapter value together, so a list, adapter-slot or model change rebinds all
                // three at once. The last three arguments are null.
                BindingRecyclerViewAdapters.setAdapter(this.rvCptj, BindingCollectionAdapters.toItemBinding(meVmItemBinding), meVmItemsCPTJ, meVmViewAdapterGet, null, null, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                // 0x6004 combines model, full refresh and vipDisplay. Both views get marginTop
                // with the vipDisplay value; rvCptj passes nulls where tvRateValue passes the two
                // constants 60.0 and 16.0.
                TextStyleBindings.marginTop(this.rvCptj, meVmIsShowVipGet, null, null);
                TextStyleBindings.marginTop(this.tvRateValue, meVmIsShowVipGet, 60.0, 16.0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                // A null model or nickName field sets null text on tvTopProduct.
                TextViewBindingAdapter.setText(this.tvTopProduct, meVmNickNameGet);
        }
    }
}
