/*
 * Keeps one product card's views in step with a ProductItemViewModel through the androidx data
 * binding framework. Setting the model, or a set on any of its ten observed fields, only sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * reads the model's observables for each affected group, subscribes to them with
 * updateRegistration, and writes texts, colors, drawables, visibilities and click handlers to the
 * views. Each group of views is guarded by the same bit mask in the read phase and in the write
 * phase, so a change to one field touches only the views that depend on it. The shared
 * TakePhotoClickListener forwards taps on the two photo views to whichever model is bound.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;

/**
 * Watches ten observable fields of the model as local field ids 0 to 9, whose change bits are 0x1
 * through 0x200; bit 0x400 marks a new model and bit 0x800 a full refresh.
 */
public class ProductItemBinding extends ProductItemBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression; layout1 lands in slot 14 of the
     * 15-slot array from mapBindings, the slot the private constructor casts to LinearLayout for
     * the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.TextView interestRateText;
    @NonNull
    private final android.widget.TextView loanAmountText;
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final android.widget.TextView productNameText;
    @NonNull
    private final android.widget.TextView tagText;
    @NonNull
    private final android.widget.TextView applyStatusText;
    // variables
    private TakePhotoClickListener takePhotoListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and collects the 15 marked views, indexed by
        // their binding tag or by sViewsWithIds; the private constructor then picks each one out
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable fields this binding can watch,
        // matching cases 0 to 9 in onFieldChange; the eight views go to fields held by the base
        // class.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free once the view is known.
        this.takePhotoIcon.setTag(null);
        this.leftImage.setTag(null);
        this.logoPictureImage.setTag(null);
        this.takePhotoLayout.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.interestRateText = (android.widget.TextView) bindings[13];
        this.interestRateText.setTag(null);
        this.loanAmountText = (android.widget.TextView) bindings[10];
        this.loanAmountText.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[4];
        this.productNameText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[7];
        this.tagText.setTag(null);
        this.applyStatusText = (android.widget.TextView) bindings[9];
        this.applyStatusText.setTag(null);
        this.applyStatusLayout.setTag(null);
        this.amountTextView.setTag(null);
        this.rateText.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first rebind
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x800 is part of every group mask in
                // executeBindings, so it alone makes every group recompute and rewrite its views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id leaves the binding untouched
        // and returns false.
        if (BR.vm == variableId) {
            setVm((com.module.vip.ui.model.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.vip.ui.model.ProductItemViewModel Vm) {
        // Bit 0x400 is in every group mask, so a new model re-reads all of its fields and moves
        // every subscription to its observables; a null model leaves each view at the null or
        // false-based value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs listeners on this binding that vm changed; requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case 0 is
        // formattedMaxAmount, case 5 tipText, case 8 isVip and so on; returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaximumFormatLoanAmount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeVmProductHotName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmLogoVipPicture(((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object), fieldId);
            case 3 :
                return onChangeVmInterestRateUnit(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeVmClickFlag(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeVmPic(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeVmMaximumAmountUnit(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeVmLogoPicture(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 8 :
                return onChangeVmIsVip(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 9 :
                return onChangeVmMinimumInterestRate(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaximumFormatLoanAmount(androidx.databinding.ObservableField<java.lang.String> vmMaximumFormatLoanAmount, int fieldId) {
        // ObservableField and ObservableBoolean report a set with BR._all; only that id sets bit
        // 0x1, which the amount group's mask 0xc41 watches, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductHotName(androidx.databinding.ObservableField<java.lang.String> vmProductHotName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogoVipPicture(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmLogoVipPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInterestRateUnit(androidx.databinding.ObservableField<java.lang.String> vmInterestRateUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0xc10, the group that picks the apply texts and the status background.
     */
    private boolean onChangeVmClickFlag(androidx.databinding.ObservableBoolean vmClickFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPic(androidx.databinding.ObservableField<java.lang.String> vmPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares the amount group with 0x1, so a unit change recomputes the joined text and
     * both of its lengths.
     */
    private boolean onChangeVmMaximumAmountUnit(androidx.databinding.ObservableField<java.lang.String> vmMaximumAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogoPicture(androidx.databinding.ObservableField<java.lang.String> vmLogoPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is checked by mask 0xd00, which recolors most of the card.
     */
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean vmIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shares mask 0xe08 with interestRateUnitText's 0x8, so either field rebuilds the
     * whole rate string.
     */
    private boolean onChangeVmMinimumInterestRate(androidx.databinding.ObservableField<java.lang.String> vmMinimumInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every group in this pass works on the same instance even if mVm
        // is replaced meanwhile.
        ProductItemViewModel vm = mVm;
        // Each result starts at null, 0 or false; a group that is not dirty leaves its results at
        // these defaults, but the write phase checks the same mask, so such defaults never reach a
        // view.
        String vmMaximumFormatLoanAmountVmMaximumAmountUnitGet = null;
        int vmMaximumFormatLoanAmountGetLength = 0;
        int vmMaximumFormatLoanAmountVmMaximumAmountUnitGetLength = 0;
        String vmProductHotNameGet = null;
        Drawable vmLogoVipPictureGet = null;
        String vmLogoPictureGet = null;
        String vmInterestRateUnitTextVmMinimumInterestRateGet = null;
        BindingCommand<Object> vmDelayedClickCommand = null;
        TakePhotoClickListener vmOnTakePhotoClick = null;
        String vmClickFlagApplyText = null;
        String vmClickFlagTipText = null;
        String vmClickFlagStatusText = null;
        Drawable vmClickFlagStatusBackground = null;
        String vmPicGet = null;
        int vmPicEmptyVisibility = 0;
        int vmPicVisibility = 0;
        Drawable vmIsVipLeftImageDrawable = null;
        int vmIsVipLogoVisibility = 0;
        int vmIsVipProductNameColor = 0;
        Drawable vmIsVipTagBackground = null;
        int vmIsVipTagTextColor = 0;
        int vmIsVipAmountTextColor = 0;
        int vmIsVipRateTextColor = 0;

        // 0xfff covers all twelve bits that can be set in mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc41 is full refresh, new model, maxAmountUnitText (0x40) or
            // formattedMaxAmount (0x1); a set on maxAmountUnitText alone gives 0x40, which passes
            // here and fails every other group's mask.
            if ((dirtyFlags & 0xc41L) != 0) {
                ObservableField<String> vmMaximumFormatLoanAmount = null;
                ObservableField<String> vmMaximumAmountUnit = null;
                String vmMaximumFormatLoanAmountGet = null;
                String vmMaximumAmountUnitGet = null;
                if (vm != null) {
                    // read vm.maximumFormatLoanAmount
                    vmMaximumFormatLoanAmount = vm.formattedMaxAmount;
                    // read vm.maximumAmountUnit
                    vmMaximumAmountUnit = vm.maxAmountUnitText;
                }
                // Re-registering on each pass subscribes to the current model's observables and
                // drops those of a previous one; a null argument just removes the old
                // subscription.
                updateRegistration(0, vmMaximumFormatLoanAmount);
                updateRegistration(6, vmMaximumAmountUnit);

                if (vmMaximumFormatLoanAmount != null) {
                    // read vm.maximumFormatLoanAmount.get()
                    vmMaximumFormatLoanAmountGet = vmMaximumFormatLoanAmount.get();
                }
                if (vmMaximumAmountUnit != null) {
                    // read vm.maximumAmountUnit.get()
                    vmMaximumAmountUnitGet = vmMaximumAmountUnit.get();
                }
                // Both the amount's own length and the length of amount plus unit are kept for
                // setTextStyle.
                if (vmMaximumFormatLoanAmountGet != null) {
                    // read vm.maximumFormatLoanAmount.get().length()
                    vmMaximumFormatLoanAmountGetLength = vmMaximumFormatLoanAmountGet.length();
                }

                // read vm.maximumFormatLoanAmount.get() + vm.maximumAmountUnit.get()
                vmMaximumFormatLoanAmountVmMaximumAmountUnitGet = (vmMaximumFormatLoanAmountGet) + (vmMaximumAmountUnitGet);
                if (vmMaximumFormatLoanAmountVmMaximumAmountUnitGet != null) {
                    vmMaximumFormatLoanAmountVmMaximumAmountUnitGetLength = vmMaximumFormatLoanAmountVmMaximumAmountUnitGet.length();
                }
            }


            // Product name group, mask 0xc02: reacts to productName (0x2).
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> vmProductHotName = null;
                if (vm != null) {
                    // read vm.productHotName
                    vmProductHotName = vm.productName;
                }
                updateRegistration(1, vmProductHotName);

                if (vmProductHotName != null) {
                    // read vm.productHotName.get()
                    vmProductHotNameGet = vmProductHotName.get();
                }
            }


            // Logo group: the URL field logoPicture (0x80) and the drawable field logoDrawable
            // (0x4) feed one setImageUri call, so a change to either redraws the logo.
            if ((dirtyFlags & 0xc84L) != 0) {
                ObservableField<Drawable> vmLogoVipPicture = null;
                ObservableField<String> vmLogoPicture = null;
                if (vm != null) {
                    // read vm.logoVipPicture
                    vmLogoVipPicture = vm.logoDrawable;
                    // read vm.logoPicture
                    vmLogoPicture = vm.logoPicture;
                }
                updateRegistration(2, vmLogoVipPicture);
                updateRegistration(7, vmLogoPicture);

                if (vmLogoVipPicture != null) {
                    // read vm.logoVipPicture.get()
                    vmLogoVipPictureGet = vmLogoVipPicture.get();
                }
                if (vmLogoPicture != null) {
                    // read vm.logoPicture.get()
                    vmLogoPictureGet = vmLogoPicture.get();
                }
            }


            // Rate text is minInterestRate, a percent sign, then interestRateUnitText; for example
            // 0.5 and /month give 0.5%/month.
            if ((dirtyFlags & 0xe08L) != 0) {
                ObservableField<String> vmInterestRateUnit = null;
                ObservableField<String> vmMinimumInterestRate = null;
                String vmInterestRateUnitGet = null;
                String vmMinimumInterestRateGet = null;
                if (vm != null) {
                    // read vm.interestRateUnit
                    vmInterestRateUnit = vm.interestRateUnitText;
                    // read vm.minimumInterestRate
                    vmMinimumInterestRate = vm.minInterestRate;
                }
                updateRegistration(3, vmInterestRateUnit);
                updateRegistration(9, vmMinimumInterestRate);

                if (vmInterestRateUnit != null) {
                    // read vm.interestRateUnit.get()
                    vmInterestRateUnitGet = vmInterestRateUnit.get();
                }
                if (vmMinimumInterestRate != null) {
                    // read vm.minimumInterestRate.get()
                    vmMinimumInterestRateGet = vmMinimumInterestRate.get();
                }

                // read (vm.minimumInterestRate.get() + ("%")) + (vm.interestRateUnit.get())
                vmInterestRateUnitTextVmMinimumInterestRateGet = ((vmMinimumInterestRateGet) + ("%")) + (vmInterestRateUnitGet);
            }


            // Mask 0xc00 has no observable bits: the command and the click listener depend only on
            // which model is bound, so only setVm or invalidateAll refreshes them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // One TakePhotoClickListener is created lazily and reused across passes;
                    // setValue points it at the current model and returns it, so both photo views
                    // get the same listener.
                    if (vm != null) {
                        // read vm.delayedClickCommand
                        vmDelayedClickCommand = vm.delayedClickCommand;
                        // read vm::onTakePhotoClick
                        vmOnTakePhotoClick = (((takePhotoListener == null) ? (takePhotoListener = new TakePhotoClickListener()) : takePhotoListener).setValue(vm));
                    }
            }


            // canTakePhoto chooses between two fixed alternatives for the texts of loanAmountText,
            // interestRateText and applyStatusText and for the status background; a null model or
            // field counts as false.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean vmClickFlag = null;
                boolean vmClickFlagGet = false;
                if (vm != null) {
                    // read vm.clickFlag
                    vmClickFlag = vm.canTakePhoto;
                }
                updateRegistration(4, vmClickFlag);

                if (vmClickFlag != null) {
                    // read vm.clickFlag.get()
                    vmClickFlagGet = vmClickFlag.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(vmClickFlagGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read vm.clickFlag.get() ? "申请未下款" : "请先去申请"
                    vmClickFlagApplyText = ((vmClickFlagGet) ? ("申请未下款") : ("请先去申请"));
                    // read vm.clickFlag.get() ? "确认已申请，提供未下款截图" : "请先去申请，提供未下款截图"
                    vmClickFlagTipText = ((vmClickFlagGet) ? ("确认已申请，提供未下款截图") : ("请先去申请，提供未下款截图"));
                    // read vm.clickFlag.get() ? "已申请" : "未申请"
                    vmClickFlagStatusText = ((vmClickFlagGet) ? ("已申请") : ("未申请"));
                    // read vm.clickFlag.get() ? @drawable/vp_shape_83d2bb_right_7r : @drawable/vp_shape_ff9e99_right_7r
                    vmClickFlagStatusBackground = ((vmClickFlagGet) ? (getDrawableFromResource(applyStatusLayout, R.drawable.vp_shape_83d2bb_right_7r)) : (getDrawableFromResource(applyStatusLayout, R.drawable.vp_shape_ff9e99_right_7r)));
            }


            // tipText group: an empty or null tip (TextUtils.isEmpty) shows takePhotoIcon and
            // interestRateText and hides takePhotoLayout, any non-empty tip does the reverse, and
            // the tip string also goes to takePhotoLayout as its image source.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> vmPic = null;
                boolean vmPicEmpty = false;
                if (vm != null) {
                    // read vm.pic
                    vmPic = vm.tipText;
                }
                updateRegistration(5, vmPic);

                if (vmPic != null) {
                    // read vm.pic.get()
                    vmPicGet = vmPic.get();
                }

                    // read TextUtils.isEmpty(vm.pic.get())
                    vmPicEmpty = TextUtils.isEmpty(vmPicGet);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(vmPicEmpty) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read TextUtils.isEmpty(vm.pic.get()) ? View.VISIBLE : View.GONE
                    vmPicEmptyVisibility = ((vmPicEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(vm.pic.get()) ? View.GONE : View.VISIBLE
                    vmPicVisibility = ((vmPicEmpty) ? (View.GONE) : (View.VISIBLE));
            }


            // isVip group: the flag selects the colors of the name, amount, rate and tag texts,
            // the tag and left-image drawables, and hides logoImage for a VIP item; false,
            // including a null model, selects the other set.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean vmIsVip = null;
                boolean vmIsVipGet = false;
                if (vm != null) {
                    // read vm.isVip
                    vmIsVip = vm.isVip;
                }
                updateRegistration(8, vmIsVip);

                if (vmIsVip != null) {
                    // read vm.isVip.get()
                    vmIsVipGet = vmIsVip.get();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(vmIsVipGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read vm.isVip.get() ? 0xFFFFFFFF : 0xFF333333
                    vmIsVipProductNameColor = ((vmIsVipGet) ? (0xFFFFFFFF) : (0xFF333333));
                    // read vm.isVip.get() ? View.GONE : View.VISIBLE
                    vmIsVipLogoVisibility = ((vmIsVipGet) ? (View.GONE) : (View.VISIBLE));
                    // read vm.isVip.get() ? 0xFFFFFFFF : 0xFFFD5A5A
                    vmIsVipAmountTextColor = ((vmIsVipGet) ? (0xFFFFFFFF) : (0xFFFD5A5A));
                    // read vm.isVip.get() ? @drawable/vp_shape_white_12r : @drawable/vp5_shape_f8635a_ffa975_12r
                    vmIsVipTagBackground = ((vmIsVipGet) ? (getDrawableFromResource(tagText, R.drawable.vp_shape_white_12r)) : (getDrawableFromResource(tagText, R.drawable.vp5_shape_f8635a_ffa975_12r)));
                    // read vm.isVip.get() ? 0x8FFFFFFF : 0xFF999999
                    vmIsVipRateTextColor = ((vmIsVipGet) ? (0x8FFFFFFF) : (0xFF999999));
                    // read vm.isVip.get() ? 0xFFF8635A : 0xFFFFFFFF
                    vmIsVipTagTextColor = ((vmIsVipGet) ? (0xFFF8635A) : (0xFFFFFFFF));
                    // read vm.isVip.get() ? @drawable/vp_shape_f8635a_ffa975_left_7r : @drawable/vp_shape_white_left_7r
                    vmIsVipLeftImageDrawable = ((vmIsVipGet) ? (getDrawableFromResource(leftImage, R.drawable.vp_shape_f8635a_ffa975_left_7r)) : (getDrawableFromResource(leftImage, R.drawable.vp_shape_white_left_7r)));
            }
        }
        // batch finished


        if ((dirtyFlags & 0xc20L) != 0) {

            // interestRateText shares takePhotoIcon's visibility, so it shows only while the tip
            // is empty.
            this.takePhotoIcon.setVisibility(vmPicEmptyVisibility);
            this.takePhotoLayout.setVisibility(vmPicVisibility);
            // The tip string is passed as the image source with no fallback drawable.
            ImageBindingAdapter.setImageUri(this.takePhotoLayout, vmPicGet, null, 0, 0, 0, 0);
            this.interestRateText.setVisibility(vmPicEmptyVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both photo views get the same listener; for a null model setValue returned null, and
            // that null is what these calls receive.
            ClickBindingAdapter.setOnClick(this.takePhotoIcon, vmOnTakePhotoClick, false, 0L);
            ClickBindingAdapter.onClickCommand(this.leftImage, vmDelayedClickCommand, false);
            ClickBindingAdapter.setOnClick(this.takePhotoLayout, vmOnTakePhotoClick, false, 0L);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.leftImage, vmIsVipLeftImageDrawable);
            this.logoImage.setVisibility(vmIsVipLogoVisibility);
            this.productNameText.setTextColor(vmIsVipProductNameColor);
            ViewBindingAdapter.setBackground(this.tagText, vmIsVipTagBackground);
            this.tagText.setTextColor(vmIsVipTagTextColor);
            this.amountTextView.setTextColor(vmIsVipAmountTextColor);
            this.rateText.setTextColor(vmIsVipRateTextColor);
        }
        // The URL and the drawable are handed to ImageBindingAdapter together, which decides how
        // the two combine.
        if ((dirtyFlags & 0xc84L) != 0) {

            ImageBindingAdapter.setImageUri(this.logoPictureImage, vmLogoPictureGet, vmLogoVipPictureGet, 0, 0, 0, 0);
        }
        // interestRateText gets its text here and its visibility in the tipText block, so masks
        // 0xc10 and 0xc20 together decide what it shows.
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.loanAmountText, vmClickFlagApplyText);
            TextViewBindingAdapter.setText(this.interestRateText, vmClickFlagTipText);
            TextViewBindingAdapter.setText(this.applyStatusText, vmClickFlagStatusText);
            ViewBindingAdapter.setBackground(this.applyStatusLayout, vmClickFlagStatusBackground);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.productNameText, vmProductHotNameGet);
        }
        if ((dirtyFlags & 0xc41L) != 0) {

            // 0.6f and the two lengths are passed as they are to TextStyleBindings; with amount
            // 5000 and unit k the call gets the text 5000k and lengths 4 and 5.
            TextStyleBindings.setTextStyle(this.amountTextView, vmMaximumFormatLoanAmountVmMaximumAmountUnitGet, null, 0, 0, 0.6f, vmMaximumFormatLoanAmountGetLength, vmMaximumFormatLoanAmountVmMaximumAmountUnitGetLength);
        }
        if ((dirtyFlags & 0xe08L) != 0) {

            TextViewBindingAdapter.setText(this.rateText, vmInterestRateUnitTextVmMinimumInterestRateGet);
        }
    }
    // Listener Stub Implementations
    public static class TakePhotoClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last setValue; onClick hands the tapped view to that model's
         * onTakePhotoClick.
         */
        private ProductItemViewModel value;
        public TakePhotoClickListener setValue(ProductItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the binding hands out no listener at all rather
            // than one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTakePhotoClick(arg0); 
        }
    }
}
