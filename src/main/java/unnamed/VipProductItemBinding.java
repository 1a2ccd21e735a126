/*
 * Binds one product list item's views to a ProductItemViewModel through Android data binding. Each
 * observable field of the view model has a local id from 0 to 8 and a matching bit in dirtyFlags.
 * The view model itself uses bit 0x200, and invalidateAll uses 0x400. onFieldChange and
 * setItemProductVm only set bits and request a rebind. executeBindings later reads and clears the
 * bits, recomputes the derived values for the bits that are set, re-registers listeners, and
 * writes only to the views those bits affect.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mibelia.frame.widget.ShapeRelativeLayout;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;

public class VipProductItemBinding extends ItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view with id tv_btn is found by id; it lands in slot 9 of the mapped array, and
        // the constructor passes that slot to the superclass.
        sViewsWithIds.put(R.id.tv_btn, 9);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView logoView;

    /**
     * Starts with every bit set so the first executeBindings computes everything. Bits 0x1 to
     * 0x100 mirror local field ids 0 to 8, 0x200 marks a new view model, and 0x400 marks
     * invalidateAll. Higher bits are only set on a local copy inside executeBindings to record
     * which branch of a condition was taken.
     */
    private long dirtyFlags = -1L;

    public VipProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 10-slot array, one slot per bound
        // view, using the id table above for slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VipProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 matches the nine local field ids, 0 to 8, handled by onFieldChange. The
        // array slots are cast in the order the superclass constructor expects.
        super(bindingComponent, root, 9
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ShapeRelativeLayout) bindings[6]
        );
        // Clearing the tags drops the markers mapBindings used to find each view, so they are not
        // read again as binding tags.
        this.backgroundCard.setTag(null);
        this.logoImageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Slots 0 and 7 are kept in this class, not the superclass: slot 0 is the root card and
        // slot 7 is the image whose drawable depends on isVip.
        this.logoView = (ImageView) bindings[7];
        this.logoView.setTag(null);
        this.firstLabelView.setTag(null);
        this.secondLabelView.setTag(null);
        this.productNameView.setTag(null);
        this.successRateView.setTag(null);
        this.vipBadgeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so views show view-model
        // data without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, is enough because 0x400 is part of every mask tested in
                // executeBindings, so every value is recomputed.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemProductVm is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.itemProductVm == variableId) {
            setItemProductVm((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n must
        // map to the handler that sets bit 1 << n. Ids outside 0 to 8 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProductVmMinimumLoanAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemProductVmLoanSuccessRate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemProductVmMaximumLoanAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemProductVmLogoPicture((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemProductVmLogoVipDialogPicture((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeItemProductVmProductName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemProductVmFirstLabel((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemProductVmIsVip((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemProductVmMaximumAmountUnit((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProductVmMinimumLoanAmount(ObservableField<String> ItemProductVmMinimumLoanAmount, int fieldId) {
        // Only a whole-field change (BR._all) is handled. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmLoanSuccessRate(ObservableField<String> ItemProductVmLoanSuccessRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmMaximumLoanAmount(ObservableField<String> ItemProductVmMaximumLoanAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmLogoPicture(ObservableField<String> ItemProductVmLogoPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmLogoVipDialogPicture(ObservableField<Drawable> ItemProductVmLogoVipDialogPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmProductName(ObservableField<String> ItemProductVmProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmFirstLabel(ObservableField<String> ItemProductVmFirstLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmIsVip(ObservableBoolean ItemProductVmIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductVmMaximumAmountUnit(ObservableField<String> ItemProductVmMaximumAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItemViewModel itemProductVm = mItemProductVm;
        boolean itemProductVmLogoPictureEmpty = false;
        Drawable logoViewDrawable = null;
        int loanAmountTextLength = 0;
        int loanAmountUnitStart = 0;
        BindingCommand itemProductVmClickCommand = null;
        Drawable itemProductVmLogoVipDialogPictureGet = null;
        int firstLabelViewTextColor = 0;
        Drawable vipBadgeLayoutBackground = null;
        String loanAmountText = null;
        int backgroundCardColor = 0;
        int cardViewColor = 0;
        String successRateText = null;
        String itemProductVmLogoPictureGet = null;
        String itemProductVmFirstLabelGet = null;
        String productNameText = null;
        // 0x7ff covers bits 0x1 to 0x400. Every value derived below depends on at least one of
        // them.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x705 is min amount (0x1), max amount (0x4), unit (0x100), a new view model and
            // invalidateAll. These three fields together build the loan range text.
            if ((dirtyFlags & 0x705L) != 0) {
                ObservableField<String> itemProductVmMinimumLoanAmount = null;
                ObservableField<String> itemProductVmMaximumLoanAmount = null;
                ObservableField<String> itemProductVmMaximumAmountUnit = null;
                if (itemProductVm != null) {
                    itemProductVmMinimumLoanAmount = itemProductVm.minLoanAmount;
                    itemProductVmMaximumLoanAmount = itemProductVm.maxLoanAmount;
                    itemProductVmMaximumAmountUnit = itemProductVm.maxAmountUnitText;
                }
                // updateRegistration moves the listener for each slot to the current observable.
                // With a null view model it passes null, so no field of an old model keeps
                // triggering rebinds.
                updateRegistration(0, itemProductVmMinimumLoanAmount);
                updateRegistration(2, itemProductVmMaximumLoanAmount);
                updateRegistration(8, itemProductVmMaximumAmountUnit);
                String itemProductVmMinimumLoanAmountGet = itemProductVmMinimumLoanAmount != null ? itemProductVmMinimumLoanAmount.get() : null;
                String itemProductVmMaximumLoanAmountGet = itemProductVmMaximumLoanAmount != null ? itemProductVmMaximumLoanAmount.get() : null;
                String itemProductVmMaximumAmountUnitGet = null;
                if (itemProductVmMaximumAmountUnit != null) {
                    itemProductVmMaximumAmountUnitGet = itemProductVmMaximumAmountUnit.get();
                }
                int itemProductVmMaximumAmountUnitLength = itemProductVmMaximumAmountUnitGet != null ? itemProductVmMaximumAmountUnitGet.length() : 0;
                // The unit length decides how many trailing characters are styled. A null or empty
                // unit has length 0, so it takes the two-character path.
                boolean unitIsSingleChar = itemProductVmMaximumAmountUnitLength == 1;
                if ((dirtyFlags & 0x705L) != 0) {
                    if (unitIsSingleChar) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The text is min, a tilde, max and unit joined in that order. For min "1", max
                // "5" and unit "k", the text is "1~5k".
                loanAmountText = itemProductVmMinimumLoanAmountGet + "~" + itemProductVmMaximumLoanAmountGet + itemProductVmMaximumAmountUnitGet;
                // the unit at the end of the text is styled separately
                int unitSuffixLength = unitIsSingleChar ? 1 : 2;
                if (loanAmountText != null) {
                    loanAmountTextLength = loanAmountText.length();
                }
                // For "1~5k", the length is 4 and the single-character unit gives a suffix of 1,
                // so the styled range starts at 3 and ends at 4. A two-character unit such as "kk"
                // on "1~5kk" gives a start of 3 and an end of 5.
                loanAmountUnitStart = loanAmountTextLength - unitSuffixLength;
            }
            // The click command is a plain field, not an observable. It is reread only when the
            // view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {
                if (itemProductVm != null) {
                    itemProductVmClickCommand = itemProductVm.clickCommand;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> itemProductVmLoanSuccessRate = null;
                if (itemProductVm != null) {
                    itemProductVmLoanSuccessRate = itemProductVm.successRate;
                }
                updateRegistration(1, itemProductVmLoanSuccessRate);
                // The rate value sits between a fixed three-character prefix and a percent sign.
                // For example, "80" becomes the prefix followed by "80%".
                successRateText = "成功率" + (itemProductVmLoanSuccessRate != null ? itemProductVmLoanSuccessRate.get() : null) + "%";
            }
            // The logo URL is read when the logo (0x8), the dialog drawable (0x10) or the product
            // name (0x20) changes. The image binding needs it together with the drawable, and the
            // name text depends on whether it is empty.
            if ((dirtyFlags & 0x638L) != 0) {
                ObservableField<String> itemProductVmLogoPicture = null;
                if (itemProductVm != null) {
                    itemProductVmLogoPicture = itemProductVm.logoPicture;
                }
                updateRegistration(3, itemProductVmLogoPicture);
                if (itemProductVmLogoPicture != null) {
                    itemProductVmLogoPictureGet = itemProductVmLogoPicture.get();
                }
                // 0x628 leaves out the dialog drawable bit, because only the logo and name
                // bindings need to know whether the URL is empty.
                if ((dirtyFlags & 0x628L) != 0) {
                    itemProductVmLogoPictureEmpty = TextUtils.isEmpty(itemProductVmLogoPictureGet);
                    if (itemProductVmLogoPictureEmpty) {
                            // 0x10000 records an empty or null URL and 0x8000 a non-empty one.
                            // Only 0x8000 is tested later, to decide whether the product name is
                            // read.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The dialog drawable is read for the same image binding as the logo URL, so both
            // masks include 0x8 and 0x10.
            if ((dirtyFlags & 0x618L) != 0) {
                ObservableField<Drawable> itemProductVmLogoVipDialogPicture = null;
                if (itemProductVm != null) {
                    itemProductVmLogoVipDialogPicture = itemProductVm.dialogLogo;
                }
                updateRegistration(4, itemProductVmLogoVipDialogPicture);
                if (itemProductVmLogoVipDialogPicture != null) {
                    itemProductVmLogoVipDialogPictureGet = itemProductVmLogoVipDialogPicture.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> itemProductVmFirstLabel = null;
                if (itemProductVm != null) {
                    itemProductVmFirstLabel = itemProductVm.firstLabel;
                }
                updateRegistration(6, itemProductVmFirstLabel);
                if (itemProductVmFirstLabel != null) {
                    itemProductVmFirstLabelGet = itemProductVmFirstLabel.get();
                }
            }
            // One isVip value drives five view properties: both card colors, the badge background,
            // the label text color and the logo drawable. They are all recomputed together under
            // 0x680.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean itemProductVmIsVip = null;
                if (itemProductVm != null) {
                    itemProductVmIsVip = itemProductVm.isVip;
                }
                updateRegistration(7, itemProductVmIsVip);
                boolean itemProductVmIsVipGet = false;
                if (itemProductVmIsVip != null) {
                    itemProductVmIsVipGet = itemProductVmIsVip.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (itemProductVmIsVipGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Resources are resolved through each target view, so the lookup uses that view's
                // context. A null isVip field counts as false and picks the second resource of
                // each pair.
                vipBadgeLayoutBackground = ViewDataBinding.getDrawableFromResource(vipBadgeLayout, itemProductVmIsVipGet ? R.drawable.vp_shape_fbeae4_3r : R.drawable.vp_shape_fdf0c8_3r);
                backgroundCardColor = ViewDataBinding.getColorFromResource(backgroundCard, itemProductVmIsVipGet ? R.color.color_eed88a : R.color.white);
                cardViewColor = ViewDataBinding.getColorFromResource(cardView, itemProductVmIsVipGet ? R.color.color_eed88a : R.color.white);
                // The two text colors are packed ARGB ints. The first is used when isVip is true.
                firstLabelViewTextColor = itemProductVmIsVipGet ? -13421773 : -4090275;
                logoViewDrawable = ViewDataBinding.getDrawableFromResource(logoView, itemProductVmIsVipGet ? R.drawable.vp_hot : R.drawable.vp2_pass);
            }
        }
        String itemProductVmProductNameGet = null;
        // The name is read and its listener registered only when the logo URL was found non-empty.
        // With an empty URL, slot 5 keeps its earlier registration and the fixed label is shown
        // instead.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<String> itemProductVmProductName = null;
            if (itemProductVm != null) {
                itemProductVmProductName = itemProductVm.productName;
            }
            updateRegistration(5, itemProductVmProductName);
            if (itemProductVmProductName != null) {
                itemProductVmProductNameGet = itemProductVmProductName.get();
            }
        }
        // without a logo picture the product name is replaced by the VIP label
        if ((dirtyFlags & 0x628L) != 0) {
            productNameText = itemProductVmLogoPictureEmpty ? "会员专属" : itemProductVmProductNameGet;
        }
        // Every isVip-dependent view is written in one group, so they never show a mix of VIP and
        // non-VIP values.
        if ((dirtyFlags & 0x680L) != 0) {
            this.backgroundCard.setCardBackgroundColor(backgroundCardColor);
            this.cardView.setCardBackgroundColor(cardViewColor);
            ImageViewBindingAdapter.setImageDrawable(this.logoView, logoViewDrawable);
            this.firstLabelView.setTextColor(firstLabelViewTextColor);
            ViewBindingAdapter.setBackground(this.vipBadgeLayout, vipBadgeLayoutBackground);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            // The URL and the fallback drawable are passed together, so a change to either one
            // rebinds the image. The four zeros are passed unchanged to ImageBindingAdapter.
            ImageBindingAdapter.setImageUri(this.logoImageView, itemProductVmLogoPictureGet, itemProductVmLogoVipDialogPictureGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // A null command is passed through as-is when the view model or its command is absent.
            // The false argument is forwarded to ClickBindingAdapter unchanged.
            ClickBindingAdapter.onClickCommand(this.cardView, itemProductVmClickCommand, false);
        }
        if ((dirtyFlags & 0x705L) != 0) {
            // The loan range goes to firstLabelView, with the unit range computed above. The
            // observable firstLabel is bound separately to secondLabelView.
            TextStyleBindings.setTextStyle(this.firstLabelView, loanAmountText, null, 0, 0, 0.6F, loanAmountUnitStart, loanAmountTextLength);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // This shows the view model's firstLabel field. It runs only when that field, the view
            // model or invalidateAll changed.
            TextViewBindingAdapter.setText(this.secondLabelView, itemProductVmFirstLabelGet);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productNameText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The color string and the 0 to 3 range are fixed. They cover the three-character
            // prefix put in front of the rate.
            TextStyleBindings.setTextStyle(this.successRateView, successRateText, "#FF333333", 0, 3, null, 0, 0);
        }
    }

    @Override
    public void setItemProductVm(@Nullable ProductItemViewModel ItemProductVm) {
        // The field lives in the superclass and is read once per pass at the top of
        // executeBindings. Setting it alone does not update the views.
        this.mItemProductVm = ItemProductVm;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new view model rebinds all views and re-registers
            // all nine field slots.
            dirtyFlags |= 0x200L;
        }
        // Observers of the binding's own itemProductVm property are notified before the rebind is
        // scheduled. requestRebind then runs executeBindings on a later frame.
        notifyPropertyChanged(BR.itemProductVm);
        super.requestRebind();
    }
}
