/*
 * Binds a VP2VipViewModel to a VIP card layout: the current card item's price, originalPrice and
 * perMonthPrice, plus validityPeriod and topCardText, become formatted strings, most passed to
 * TextStyleBindings.setTextStyle with ranges taken from string lengths. Setters and six
 * observable-field callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-registers the affected fields,
 * then updates only the views they select. The three item fields are reached through
 * currentCardItem, so a new item re-reads all three. Three click listeners all end in
 * onClickToPay.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2VipViewModel;
import com.module.vip.ui.model.item.VPVipCardItemViewModel;

public class VipCardItemBinding extends VipCardDataBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 30 of the array that mapBindings fills; slots 0 to 14 are
        // not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_top_bg, 15);
        sViewsWithIds.put(R.id.tv_rights_interests, 16);
        sViewsWithIds.put(R.id.card1, 17);
        sViewsWithIds.put(R.id.iv_crown, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.iv_target, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.tv_vip_tag1, 22);
        sViewsWithIds.put(R.id.tv_vip_tag2, 23);
        sViewsWithIds.put(R.id.tv_vip_tag3, 24);
        sViewsWithIds.put(R.id.tv_vip_tag4, 25);
        sViewsWithIds.put(R.id.tv1, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.tv_privilege, 30);
    }

    /**
     * Guarded by synchronized(this) because setters, field callbacks and invalidateAll write it
     * while executeBindings reads and clears it; bit meanings are in the flag mapping at the end.
     */
    private long mDirtyFlags;
    @Nullable
    private final android.view.View.OnClickListener layoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener topClickListener;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutBuyEntry;
    @NonNull
    private final android.widget.TextView tvDayMoney;
    @NonNull
    private final android.widget.TextView tvLimitedTitle;
    @NonNull
    private final android.widget.TextView tvPriceDesc;
    @NonNull
    private final android.widget.TextView tvTopDeadline;
    @NonNull
    private final android.widget.TextView tvTopMoney;

    public VipCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the view array, slots 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
                sIncludes, sViewsWithIds));
    }

    private VipCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable fields can be watched, local ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[29]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]);
        // -1 only lasts until invalidateAll at the end of the constructor sets 0x80.
        this.mDirtyFlags = -1L;
        this.topView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLimitedTitle = (android.widget.TextView) bindings[10];
        this.tvLimitedTitle.setTag(null);
        this.tvPriceDesc = (android.widget.TextView) bindings[12];
        this.tvPriceDesc.setTag(null);
        this.layoutBuyEntry = (android.widget.LinearLayout) bindings[13];
        this.layoutBuyEntry.setTag(null);
        this.tvDayMoney = (android.widget.TextView) bindings[14];
        this.tvDayMoney.setTag(null);
        this.tvTopMoney = (android.widget.TextView) bindings[4];
        this.tvTopMoney.setTag(null);
        this.tvTopDeadline = (android.widget.TextView) bindings[5];
        this.tvTopDeadline.setTag(null);
        this.payView.setTag(null);
        this.tvTopTitle.setTag(null);
        this.tvSubPrice.setTag(null);
        this.tvMonthPrice.setTag(null);
        this.tvUserCount.setTag(null);
        this.tvSeasonPrice.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // listeners
        this.layoutClickListener = new unnamed.ClickCallbackListener(this, 3);
        this.topClickListener = new unnamed.ClickCallbackListener(this, 1);
        this.payClickListener = new unnamed.ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is contained in every mask in executeBindings (0xff, 0xcf, 0xc9, 0xca, 0xcc,
            // 0xd0, 0xe0), and it is the only bit that runs the block setting fixed texts and
            // click listeners.
            mDirtyFlags = 0x80L;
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
        boolean handled = false;
        // Only vipVm is a variable here; any other id returns false.
        if (BR.vipVm == variableId) {
            setVipVm((com.module.vip.ui.model.VP2VipViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setVipVm(@Nullable VP2VipViewModel VipVm) {
        this.vipVm = VipVm;
        synchronized (this) {
            // 0x40 is in every data mask but is not 0x80, so a new view model re-reads all six
            // fields without re-running the fixed styling and listener setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vipVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 price, 1 originalPrice, 2 perMonthPrice, 3
        // currentCardItem, 4 validityPeriod, 5 topCardText.
        switch (localFieldId) {
            case 0:
                return onChangeVipVmCurrentVIPModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVipVmCurrentVIPModelOldMoneyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVipVmCurrentVIPModelDayMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVipVmCurrentVIPModel((androidx.databinding.ObservableField<VPVipCardItemViewModel>) object, fieldId);
            case 4:
                return onChangeVipVmTopDeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVipVmTopMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVipVmCurrentVIPModelMoney(androidx.databinding.ObservableField<java.lang.String> VipVmCurrentVIPModelMoney, int fieldId) {
        // As in each handler below, only a whole-object notification (BR._all, sent by
        // ObservableField.set) sets the bit; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipVmCurrentVIPModelOldMoneyDesc(androidx.databinding.ObservableField<java.lang.String> VipVmCurrentVIPModelOldMoneyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipVmCurrentVIPModelDayMoney(androidx.databinding.ObservableField<java.lang.String> VipVmCurrentVIPModelDayMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipVmCurrentVIPModel(androidx.databinding.ObservableField<VPVipCardItemViewModel> VipVmCurrentVIPModel, int fieldId) {
        // Bit 0x8 sits in the price, originalPrice and perMonthPrice masks, so a new card item
        // re-reads and re-registers all three of its fields.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipVmTopDeadline(androidx.databinding.ObservableField<java.lang.String> VipVmTopDeadline, int fieldId) {
        // Bit 0x10 reaches only the validityPeriod branch (mask 0xd0) and tvTopTitle.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipVmTopMoney(androidx.databinding.ObservableField<java.lang.String> VipVmTopMoney, int fieldId) {
        // Bit 0x20 reaches only the topCardText branch (mask 0xe0), which restyles tvTopMoney and
        // tvSubPrice.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.vip.ui.model.VP2VipViewModel vipVm = this.vipVm;
        java.lang.String limitedTitle = null;
        java.lang.String vipVmCurrentVIPModelPayMoneyDesc = null;
        int vipVmCurrentVIPModelPayMoneyDescLength = 0;
        java.lang.String vipVmCurrentVIPModelOldMoneyDesc = null;
        boolean vipVmCurrentVIPModelOldMoneyDescIsNull = false;
        java.lang.String vipVmCurrentVIPModelDayMoney = null;
        int vipVmCurrentVIPModelDayMoneyPrefixLength = 0;
        java.lang.String vipVmTopDeadlineValue = null;
        java.lang.String vipVmTopMoneyText = null;
        java.lang.String vipVmTopMoneyQuotaText = null;
        int vipVmTopMoneyTextLength = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xcf covers the card item and its three fields; the item has to be fetched before
            // any of them, so it is re-read and re-registered on id 3 whenever one of them is
            // dirty.
            if ((dirtyFlags & 0xcfL) != 0) {
                ObservableField<VPVipCardItemViewModel> vipVmCurrentCardItem = vipVm != null ? vipVm.currentCardItem : null;
                // A null view model or field unregisters id 3, dropping the listener on any
                // previous card item.
                updateRegistration(3, vipVmCurrentCardItem);
                VPVipCardItemViewModel vipVmCurrentVIPModel = vipVmCurrentCardItem != null ? vipVmCurrentCardItem.get() : null;

                // Price "30" gives moneyWithYuan "¥30" with length 3 and the text "¥30/月"; that
                // length later ends the styled range, so the "/月" suffix falls outside it, and
                // limitedTitle embeds the same price text.
                if ((dirtyFlags & 0xc9L) != 0) {
                    // read vipVm.currentVIPModel.price
                    ObservableField<String> vipVmCurrentVIPModelMoney = vipVmCurrentVIPModel != null ? vipVmCurrentVIPModel.price : null;
                    updateRegistration(0, vipVmCurrentVIPModelMoney);
                    String money = vipVmCurrentVIPModelMoney != null ? vipVmCurrentVIPModelMoney.get() : null;
                    String moneyWithYuan = "¥" + money;
                    limitedTitle = "限时" + money + "开通，借钱马上开始";
                    vipVmCurrentVIPModelPayMoneyDesc = moneyWithYuan + "/月";
                    vipVmCurrentVIPModelPayMoneyDescLength = moneyWithYuan.length();
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    // read vipVm.currentVIPModel.originalPrice
                    ObservableField<String> vipVmCurrentVIPModelOldMoneyDescField = vipVmCurrentVIPModel != null ? vipVmCurrentVIPModel.originalPrice : null;
                    updateRegistration(1, vipVmCurrentVIPModelOldMoneyDescField);
                    // The value stays null when the view model, item or field is missing, which
                    // selects the "¥" fallback for tvBadge below.
                    if (vipVmCurrentVIPModelOldMoneyDescField != null) {
                        vipVmCurrentVIPModelOldMoneyDesc = vipVmCurrentVIPModelOldMoneyDescField.get();
                    }
                    vipVmCurrentVIPModelOldMoneyDescIsNull = vipVmCurrentVIPModelOldMoneyDesc == null;
                    if (vipVmCurrentVIPModelOldMoneyDescIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Price "1" gives dayMoneyPrefix "约¥1" with length 3 and the text "约¥1/天";
                // tvDayMoney later gets the range 1 to 3, which skips the first character and
                // stops before "/天".
                if ((dirtyFlags & 0xccL) != 0) {
                    // read vipVm.currentVIPModel.perMonthPrice
                    ObservableField<String> vipVmCurrentVIPModelDayMoney1 = vipVmCurrentVIPModel != null ? vipVmCurrentVIPModel.perMonthPrice : null;
                    updateRegistration(2, vipVmCurrentVIPModelDayMoney1);
                    String dayMoneyPrefix = "约¥" + (vipVmCurrentVIPModelDayMoney1 != null ? vipVmCurrentVIPModelDayMoney1.get() : null);
                    vipVmCurrentVIPModelDayMoneyPrefixLength = dayMoneyPrefix.length();
                    vipVmCurrentVIPModelDayMoney = dayMoneyPrefix + "/天";
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // The value goes to tvTopTitle unchanged; this branch runs on a full rebind, a new
                // view model or a validityPeriod change.
                ObservableField<String> vipVmTopDeadline = vipVm != null ? vipVm.validityPeriod : null;
                updateRegistration(4, vipVmTopDeadline);

                if (vipVmTopDeadline != null) {
                    vipVmTopDeadlineValue = vipVmTopDeadline.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // topCardText "5000" gives "¥5000" with length 5 and "¥5000额度"; tvTopMoney gets
                // range 0 to 5, covering the ¥ and the amount but not the suffix, while tvSubPrice
                // gets "¥5000" alone.
                ObservableField<String> vipVmTopMoney = vipVm != null ? vipVm.topCardText : null;
                updateRegistration(5, vipVmTopMoney);

                vipVmTopMoneyText = "¥" + (vipVmTopMoney != null ? vipVmTopMoney.get() : null);
                vipVmTopMoneyQuotaText = vipVmTopMoneyText + "额度";
                vipVmTopMoneyTextLength = vipVmTopMoneyText.length();
            }
        }

        // Computed after the branch so it can use the null test from the originalPrice read: null
        // gives "¥", anything else the original price itself.
        java.lang.String vipVmCurrentVIPModelOldMoneyDescOrYuan = null;
        if ((dirtyFlags & 0xcaL) != 0) {
            vipVmCurrentVIPModelOldMoneyDescOrYuan = vipVmCurrentVIPModelOldMoneyDescIsNull ? "¥" : vipVmCurrentVIPModelOldMoneyDesc;
        }

        // Click listeners, constant texts and the setTextLine calls do not depend on the view
        // model, so they run only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
                ClickBindingAdapter.setOnClick(
                        this.topView
                        , this.topClickListener
                        , false
                        , 0L
                );
                TextStyleBindings.setTextLine(this.tvPriceDesc
                        , true
                );
                ClickBindingAdapter.setOnClick(
                        this.layoutBuyEntry
                        , this.layoutClickListener
                        , false
                        , 0L
                );
                // As with the computed ranges elsewhere, 5 and 7 are positions in the literal
                // passed with them, so editing the text means revisiting both numbers.
                TextStyleBindings.setTextStyle(this.tvTopDeadline
                        , "通过率提升3倍"
                        , "#F53C33"
                        , 5
                        , 7
                        , null
                        , 0
                        , 0
                );
                ClickBindingAdapter.setOnClick(
                        this.payView
                        , this.payClickListener
                        , false
                        , 0L
                );
                // 2 and 8 are likewise positions within this literal.
                TextStyleBindings.setTextStyle(this.tvUserCount
                        , "——123.7万人已开通——"
                        , "#FFF53C33"
                        , 2
                        , 8
                        , null
                        , 0
                        , 0
                );
                TextStyleBindings.setTextLine(this.tvBadge
                        , true
                );
        }
        // tvMonthPrice and tvSeasonPrice receive the same text and range; for "¥30/月" that is 1.6f
        // over 1 to 3, the digits after the ¥.
        if ((dirtyFlags & 0xc9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitedTitle, limitedTitle);
            TextStyleBindings.setTextStyle(this.tvMonthPrice
                    , vipVmCurrentVIPModelPayMoneyDesc
                    , null
                    , 0
                    , 0
                    , 1.6f
                    , 1
                    , vipVmCurrentVIPModelPayMoneyDescLength
            );
            TextStyleBindings.setTextStyle(this.tvSeasonPrice
                    , vipVmCurrentVIPModelPayMoneyDesc
                    , null
                    , 0
                    , 0
                    , 1.6f
                    , 1
                    , vipVmCurrentVIPModelPayMoneyDescLength
            );
        }
        // tvPriceDesc gets the raw originalPrice, possibly null, while tvBadge gets the fallback
        // string with 0.6f over 0 to 1, the first character, which is the ¥ itself when
        // originalPrice is null.
        if ((dirtyFlags & 0xcaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDesc, vipVmCurrentVIPModelOldMoneyDesc);
                TextStyleBindings.setTextStyle(this.tvBadge
                        , vipVmCurrentVIPModelOldMoneyDescOrYuan
                        , null
                        , 0
                        , 0
                        , 0.6f
                        , 0
                        , 1
                );
        }
        if ((dirtyFlags & 0xccL) != 0) {
                TextStyleBindings.setTextStyle(this.tvDayMoney
                        , vipVmCurrentVIPModelDayMoney
                        , "#FFF53C33"
                        , 1
                        , vipVmCurrentVIPModelDayMoneyPrefixLength
                        , null
                        , 0
                        , 0
                );
        }
        // Both views depend only on topCardText, so a full rebind, a new view model or bit 0x20
        // refreshes them.
        if ((dirtyFlags & 0xe0L) != 0) {
                TextStyleBindings.setTextStyle(this.tvTopMoney
                        , vipVmTopMoneyQuotaText
                        , "#F53C33"
                        , 0
                        , vipVmTopMoneyTextLength
                        , 0.6f
                        , 0
                        , 1
                );
                TextStyleBindings.setTextStyle(this.tvSubPrice
                        , vipVmTopMoneyText
                        , null
                        , 0
                        , 0
                        , 0.6f
                        , 0
                        , 1
                );
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTitle, vipVmTopDeadlineValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.module.vip.ui.model.VP2VipViewModel vipVm = this.vipVm;
        // vipVm != null
        boolean vipVmJavaLangObjectNull = false;

        // Each source id, 2 from payView, 1 from topView and 3 from layoutBuyEntry, calls
        // onClickToPay on the local copy, so a concurrent setVipVm cannot null it mid-call; with
        // no view model bound the tap does nothing.
        switch(sourceId) {
            case 2: {
                vipVmJavaLangObjectNull = (vipVm) != (null);
                if (vipVmJavaLangObjectNull) {
                    vipVm.onClickToPay();
                }
                break;
            }
            case 1: {
                vipVmJavaLangObjectNull = (vipVm) != (null);
                if (vipVmJavaLangObjectNull) {
                    vipVm.onClickToPay();
                }
                break;
            }
            case 3: {
                vipVmJavaLangObjectNull = (vipVm) != (null);
                if (vipVmJavaLangObjectNull) {
                    vipVm.onClickToPay();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vipVm.currentCardItem.price
        flag 1 (0x2L): vipVm.currentCardItem.originalPrice
        flag 2 (0x4L): vipVm.currentCardItem.perMonthPrice
        flag 3 (0x8L): vipVm.currentCardItem
        flag 4 (0x10L): vipVm.validityPeriod
        flag 5 (0x20L): vipVm.topCardText
        flag 6 (0x40L): vipVm
        flag 7 (0x80L): null
        flag 8 (0x100L): vipVm.currentCardItem.originalPrice != null
        flag 9 (0x200L): vipVm.currentCardItem.originalPrice == null
    flag mapping end*/
}
