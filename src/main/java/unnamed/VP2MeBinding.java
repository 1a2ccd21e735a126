/*
 * Binds a profile screen's views to a VP2MeViewModel and keeps them in sync with six observable
 * fields: a top amount text, a show-VIP switch, a VIP flag, a fallback avatar drawable, an avatar
 * URL and a nickname. Setters and field-change callbacks only set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads only the fields
 * whose bits are set, and writes texts, drawables, visibility and click handlers to the views. The
 * VIP styling uses the VIP flag only while the show-VIP switch is on. Three small listener classes
 * route view clicks to model methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2MeViewModel;

public class VP2MeBinding extends Vp2MeFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null and hasPendingBindings only has this
     * binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; for example R.id.tv_title fills slot 18, which
     * the constructor passes to the superclass as a TextView. Slots 0–17 are not listed here and
     * are found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.iv_non_vip_bg, 20);
        sViewsWithIds.put(R.id.iv_non_vip_crown, 21);
        sViewsWithIds.put(R.id.tv_non_vip_tag1, 22);
        sViewsWithIds.put(R.id.tv_non_vip_tag2, 23);
        sViewsWithIds.put(R.id.tv_non_vip_tag3, 24);
        sViewsWithIds.put(R.id.tv_non_vip_tag4, 25);
        sViewsWithIds.put(R.id.iv_vip_bg, 26);
        sViewsWithIds.put(R.id.tv2, 27);
        sViewsWithIds.put(R.id.tv_vip_tag1, 28);
        sViewsWithIds.put(R.id.tv_vip_tag2, 29);
        sViewsWithIds.put(R.id.tv_vip_tag3, 30);
        sViewsWithIds.put(R.id.iv_safe, 31);
        sViewsWithIds.put(R.id.line1, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.line3, 34);
    }
    // listeners
    private ExclusiveClickListener mMeVmOnGotoExclusiveAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on the first bind that has a model and then reused, with only
     * their model reference replaced on later binds.
     */
    private JjpClickListener mMeVmClickJJPAndroidViewViewOnClickListener;
    private PayVipClickListener mMeVmGotoPayVipAndroidViewViewOnClickListener;
    // bits 0-5: observable fields of meVm, bit 6: meVm itself, bit 7: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView11;
    /**
     * Views held only by this class because they are bound but not exposed by the superclass.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    public VP2MeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the bindings array size, covering slots 0–34: the id-mapped slots 18–34 plus the
        // tag-found slots 0–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private VP2MeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to, matching local
        // field ids 0–5 used by updateRegistration and onFieldChange. The casts assume the layout
        // puts a view of exactly that type at each slot, otherwise a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[27]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                );
        // Tagged views have their binding tags cleared once captured, so the tags no longer hold
        // slot markers after the views are stored.
        this.ivProfile.setTag(null);
        this.ivVipBg2.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvVipStatus.setTag(null);
        this.tvBalance.setTag(null);
        this.tvJjp.setTag(null);
        this.tvSetting.setTag(null);
        this.tvUserInfo.setTag(null);
        this.tvTopText.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit only and schedules the first
        // executeBindings, so every view is written on the first pass even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xc1, 0xc6, 0xc0,
                // 0xd8, 0xe0, 0xc2, 0xc4), so it forces every section to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the lock keeps this read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the meVm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.meVm == variableId) {
            setMeVm((VP2MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeVm(@Nullable VP2MeViewModel MeVm) {
        // The model is stored before the 0x40 bit is set, so a rebind triggered by that bit always
        // reads the new model. The 0x40 bit is in every section mask, so a new model, or null,
        // refreshes all views and re-registers all six fields.
        this.mMeVm = MeVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.meVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so 0 is topText,
        // 1 showVipInfo, 2 isVip, 3 profileDrawable, 4 headImgUrl and 5 nickName; the return value
        // tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMeVmTopDataMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMeVmIsShowVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMeVmIsVipValidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMeVmProfileDefault((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeMeVmProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeVmTopDataMoney(androidx.databinding.ObservableField<java.lang.String> MeVmTopDataMoney, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField sends on set) mark bit
        // 0x1; any other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmIsShowVip(androidx.databinding.ObservableBoolean MeVmIsShowVip, int fieldId) {
        // Marks bit 0x2, which drives both the VIP styling section (mask 0xc6) and the show/hide
        // section (mask 0xc2).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmIsVipValidity(androidx.databinding.ObservableBoolean MeVmIsVipValidity, int fieldId) {
        // Marks bit 0x4, used by the styling section (0xc6) and by the sections that depend on the
        // VIP flag alone (0xc4).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmProfileDefault(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MeVmProfileDefault, int fieldId) {
        // Marks bit 0x8; it shares mask 0xd8 with the URL bit because both values go to the same
        // image call.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmProfileUrl(androidx.databinding.ObservableField<java.lang.String> MeVmProfileUrl, int fieldId) {
        // Marks bit 0x10, so a URL change also re-reads the fallback drawable before the avatar is
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmNickName(androidx.databinding.ObservableField<java.lang.String> MeVmNickName, int fieldId) {
        // Marks bit 0x20, which only refreshes the nickname text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any reading, so a field change
        // that arrives during this pass sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meVmTopDataMoney = null;
        int meVmTopDataMoneyLength = 0;
        androidx.databinding.ObservableField<java.lang.String> meVmTopDataMoney1 = null;
        java.lang.String meVmTopDataAndroidStringYuan = null;
        int meVmTopDataAndroidStringYuanLength = 0;
        boolean meVmIsShowVip = false;
        androidx.databinding.ObservableBoolean meVmIsShowVip1 = null;
        int meVmIsShowVipViewVISIBLEViewGONE = 0;
        boolean meVmIsVipValidity = false;
        androidx.databinding.ObservableBoolean meVmIsVipValidity1 = null;
        int meVmIsVipValidityViewVISIBLEViewGONE = 0;
        int meVmIsVipValidityViewGONEViewVISIBLE = 0;
        com.module.vip.ui.model.VP2MeViewModel meVm = mMeVm;
        android.graphics.drawable.Drawable meVmIsVipValidityMboundView13Diamond = null;
        android.graphics.drawable.Drawable meVmProfileDefault = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> meVmProfileDefault1 = null;
        java.lang.String meVmProfileUrl = null;
        androidx.databinding.ObservableField<java.lang.String> meVmProfileUrl1 = null;
        BindingCommand meVmProfileSettingCommand = null;
        ExclusiveClickListener meVmOnGotoExclusiveAndroidViewViewOnClickListener1 = null;
        BindingCommand meVmVipActionCommand = null;
        JjpClickListener meVmClickJJPAndroidViewViewOnClickListener1 = null;
        BindingCommand meVmSettingCommand = null;
        PayVipClickListener meVmGotoPayVipAndroidViewViewOnClickListener1 = null;
        java.lang.String meVmNickName = null;
        androidx.databinding.ObservableField<java.lang.String> meVmNickName1 = null;

        // Bits above 0x80 are only set locally during this pass, so only the low eight bits can
        // start the model-reading sections.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (meVm != null) {
                    meVmTopDataMoney1 = meVm.topText;
                }
                // Runs even when the model is null so that the listener moves off the old
                // observable; after this, changes to topText arrive at onFieldChange with id 0.
                updateRegistration(0, meVmTopDataMoney1);
                if (meVmTopDataMoney1 != null) {
                    meVmTopDataMoney = meVmTopDataMoney1.get();
                }
                if (meVmTopDataMoney != null) {
                    meVmTopDataMoneyLength = meVmTopDataMoney.length();
                }
                // The suffix adds one character, so for topText "12.5" the lengths are 4 and 5,
                // and setTextStyle gets the range 4–5 that covers only the suffix, with 0.6F as
                // its other fixed argument.
                meVmTopDataAndroidStringYuan = meVmTopDataMoney + "元";
                if (meVmTopDataAndroidStringYuan != null) {
                    meVmTopDataAndroidStringYuanLength = meVmTopDataAndroidStringYuan.length();
                }
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                if (meVm != null) {
                    meVmIsShowVip1 = meVm.showVipInfo;
                }
                updateRegistration(1, meVmIsShowVip1);
                if (meVmIsShowVip1 != null) {
                    meVmIsShowVip = meVmIsShowVip1.get();
                }
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (meVmIsShowVip) {
                            // Bit 0x800000 records that the show-VIP switch is on; the block after
                            // this section reads it to fetch the VIP flag.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= meVmIsShowVip ? 0x20000000L : 0x10000000L;
                }
                // If this section runs only because the VIP flag changed (0x4 without 0x2), the
                // value stays VISIBLE, but it is applied only under mask 0xc2, so it is not
                // written in that case.
                meVmIsShowVipViewVISIBLEViewGONE = (((dirtyFlags & 0xc2L) != 0 && !meVmIsShowVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Commands and listeners depend only on the model reference, so they are refreshed
            // only on a new model or a full rebind. With a null model they stay null and the click
            // calls below receive null.
            if ((dirtyFlags & 0xc0L) != 0 && meVm != null) {
                meVmProfileSettingCommand = meVm.profileSettingCommand;
                meVmOnGotoExclusiveAndroidViewViewOnClickListener1 = (((mMeVmOnGotoExclusiveAndroidViewViewOnClickListener == null) ? (mMeVmOnGotoExclusiveAndroidViewViewOnClickListener = new ExclusiveClickListener()) : mMeVmOnGotoExclusiveAndroidViewViewOnClickListener).setValue(meVm));
                meVmVipActionCommand = meVm.vipActionCommand;
                meVmClickJJPAndroidViewViewOnClickListener1 = (((mMeVmClickJJPAndroidViewViewOnClickListener == null) ? (mMeVmClickJJPAndroidViewViewOnClickListener = new JjpClickListener()) : mMeVmClickJJPAndroidViewViewOnClickListener).setValue(meVm));
                meVmSettingCommand = meVm.settingCommand;
                meVmGotoPayVipAndroidViewViewOnClickListener1 = (((mMeVmGotoPayVipAndroidViewViewOnClickListener == null) ? (mMeVmGotoPayVipAndroidViewViewOnClickListener = new PayVipClickListener()) : mMeVmGotoPayVipAndroidViewViewOnClickListener).setValue(meVm));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (meVm != null) {
                    meVmIsVipValidity1 = meVm.isVip;
                }
                updateRegistration(2, meVmIsVipValidity1);
                if (meVmIsVipValidity1 != null) {
                    meVmIsVipValidity = meVmIsVipValidity1.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (meVmIsVipValidity) {
                            dirtyFlags |= 0x2000L
                                |0x8000L
                                |0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L
                                |0x4000L
                                |0x1000000L;
                    }
                }
                // Drawables are loaded through each view's own context. This diamond depends on
                // the VIP flag alone, unlike the one for mboundView5, which also depends on the
                // show-VIP switch.
                meVmIsVipValidityMboundView13Diamond = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView13, meVmIsVipValidity ? R.drawable.vp2_me_diamand_vip : R.drawable.vp2_me_diamand_non_vip);
                meVmIsVipValidityViewVISIBLEViewGONE = ((meVmIsVipValidity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                meVmIsVipValidityViewGONEViewVISIBLE = ((meVmIsVipValidity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd8L) != 0) {
                if (meVm != null) {
                    // Both avatar fields are read together because setImageUri needs the URL and
                    // the fallback drawable in the same call.
                    meVmProfileDefault1 = meVm.profileDrawable;
                    meVmProfileUrl1 = meVm.headImgUrl;
                }
                updateRegistration(3, meVmProfileDefault1);
                updateRegistration(4, meVmProfileUrl1);
                if (meVmProfileDefault1 != null) {
                    meVmProfileDefault = meVmProfileDefault1.get();
                }
                if (meVmProfileUrl1 != null) {
                    meVmProfileUrl = meVmProfileUrl1.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (meVm != null) {
                    meVmNickName1 = meVm.nickName;
                }
                updateRegistration(5, meVmNickName1);
                if (meVmNickName1 != null) {
                    meVmNickName = meVmNickName1.get();
                }
            }
        }
        // Fetches the VIP flag when the switch is on even if the flag itself did not change. For
        // example, with dirty bits 0x2 and the switch now true, the 0xc4 section was skipped and
        // meVmIsVipValidity would still be false; this read makes the styling below use the real
        // flag.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (meVm != null) {
                meVmIsVipValidity1 = meVm.isVip;
            }
            updateRegistration(2, meVmIsVipValidity1);
            if (meVmIsVipValidity1 != null) {
                meVmIsVipValidity = meVmIsVipValidity1.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (meVmIsVipValidity) {
                        dirtyFlags |= 0x2000L
                            |0x8000L
                            |0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000L
                            |0x4000L
                            |0x1000000L;
                }
            }
        }

        java.lang.String meVmIsVipValidityStatusText = null;
        java.lang.String meVmIsVipValidityMemberTypeText = null;
        android.graphics.drawable.Drawable meVmIsVipValidityMboundView5Diamond = null;
        android.graphics.drawable.Drawable meVmIsVipValidityMboundView14Arrow = null;
        android.graphics.drawable.Drawable meVmIsVipValidityStatusBackground = null;
        int meVmIsVipValidityMemberTypeColor = 0;
        android.graphics.drawable.Drawable meVmIsVipValidityVipBg2 = null;
        int meVmIsVipValidityMboundView2Visibility = 0;
        if ((dirtyFlags & 0xc6L) != 0) {
            // the VIP look is used only while the VIP info is shown
            if (!meVmIsShowVip) {
                // The VIP look is applied only when both values are true: switch on and VIP gives
                // VIP styling, while switch off gives non-VIP styling whatever the VIP flag holds.
                meVmIsVipValidity = false;
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                if (meVmIsVipValidity) {
                        dirtyFlags |= 0x200L
                            |0x800L
                            |0x20000L
                            |0x80000L
                            |0x200000L
                            |0x8000000L
                            |0x80000000L
                            |0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100L
                            |0x400L
                            |0x10000L
                            |0x40000L
                            |0x100000L
                            |0x4000000L
                            |0x40000000L
                            |0x100000000L;
                }
            }
            meVmIsVipValidityStatusBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvVipStatus, meVmIsVipValidity ? R.drawable.vp_shape_e6c487_9r : R.drawable.vp_shape_b4bcc4_9r);
            meVmIsVipValidityMboundView5Diamond = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView5, meVmIsVipValidity ? R.drawable.vp2_me_diamand_vip : R.drawable.vp2_me_diamand_non_vip);
            // Both constants are full ARGB ints with an opaque alpha byte, as setTextColor
            // expects.
            meVmIsVipValidityMemberTypeColor = ((meVmIsVipValidity) ? (0xFF79500F) : (0xFF60758A));
            meVmIsVipValidityMemberTypeText = ((meVmIsVipValidity) ? ("会员用户") : ("普通用户"));
            meVmIsVipValidityMboundView14Arrow = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView14, meVmIsVipValidity ? R.drawable.vp2_me_vip_arrow : R.drawable.vp2_me_non_vip_arrow);
            meVmIsVipValidityStatusText = ((meVmIsVipValidity) ? ("尊贵的会员") : ("未开通会员"));
            meVmIsVipValidityMboundView2Visibility = ((meVmIsVipValidity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Both background choices go through getDrawableFromResource with ivVipBg2 so the
            // drawable comes from that view's resources.
            meVmIsVipValidityVipBg2 = ((meVmIsVipValidity) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivVipBg2, R.drawable.vp2_me_vip_bg2)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivVipBg2, R.drawable.vp2_me_non_vip_bg2)));
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // Runs when either avatar field, the model or a full rebind is dirty; with no model
            // both values are null.
            ImageBindingAdapter.setImageUri(this.ivProfile, meVmProfileUrl, meVmProfileDefault, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The avatar, nickname and user-info views all get the same profile-setting command,
            // so any of the three starts the same action.
            ClickBindingAdapter.onClickCommand(this.ivProfile, meVmProfileSettingCommand, false);
            // Listener views get a ready instance only when a model exists, because setValue
            // returns null for a null model.
            ClickBindingAdapter.setOnClick(this.ivVipBg2, meVmOnGotoExclusiveAndroidViewViewOnClickListener1, false, 0L);
            ClickBindingAdapter.onClickCommand(this.mboundView11, meVmVipActionCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, meVmProfileSettingCommand, false);
            ClickBindingAdapter.setOnClick(this.mboundView6, meVmGotoPayVipAndroidViewViewOnClickListener1, false, 0L);
            ClickBindingAdapter.setOnClick(this.tvJjp, meVmClickJJPAndroidViewViewOnClickListener1, false, 0L);
            ClickBindingAdapter.onClickCommand(this.tvSetting, meVmSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvUserInfo, meVmProfileSettingCommand, false);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // Everything here uses the combined show-VIP and VIP-flag value computed above, so
            // turning the switch off also gives non-VIP styling.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVipBg2, meVmIsVipValidityVipBg2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, meVmIsVipValidityMemberTypeText);
            this.mboundView13.setTextColor(meVmIsVipValidityMemberTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView14, meVmIsVipValidityMboundView14Arrow);
            this.mboundView2.setVisibility(meVmIsVipValidityMboundView2Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, meVmIsVipValidityMboundView5Diamond);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVipStatus, meVmIsVipValidityStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipStatus, meVmIsVipValidityStatusText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // These six views follow the switch directly and are hidden with GONE, so they free
            // their layout space.
            this.ivVipBg2.setVisibility(meVmIsShowVipViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(meVmIsShowVipViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(meVmIsShowVipViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(meVmIsShowVipViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(meVmIsShowVipViewVISIBLEViewGONE);
            this.tvVipStatus.setVisibility(meVmIsShowVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView13, meVmIsVipValidityMboundView13Diamond);
            // mboundView6 and mboundView8 are exclusive: one is VISIBLE exactly when the other is
            // GONE, chosen by the VIP flag alone, without the switch.
            this.mboundView6.setVisibility(meVmIsVipValidityViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(meVmIsVipValidityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Null nickname values are passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, meVmNickName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextStyleBindings.setTextStyle(this.tvBalance, meVmTopDataAndroidStringYuan, null, 0, 0, 0.6F, meVmTopDataMoneyLength, meVmTopDataAndroidStringYuanLength);
            // tvTopText shows the raw value, and tvBalance shows the same value with the suffix
            // added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopText, meVmTopDataMoney);
        }
    }

    /**
     * Each listener keeps the last model given to setValue and calls one model method on click.
     * setValue returns the listener only for a non-null model, so a view never receives a listener
     * whose model is null.
     */
    public static class ExclusiveClickListener implements android.view.View.OnClickListener {
        private VP2MeViewModel value;
        public ExclusiveClickListener setValue(VP2MeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onGotoExclusive on the stored model with the clicked view; it is attached to
            // ivVipBg2.
            this.value.onGotoExclusive(arg0);
        }
    }
    public static class JjpClickListener implements android.view.View.OnClickListener {
        private VP2MeViewModel value;
        public JjpClickListener setValue(VP2MeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvJjp to the model's clickJJP with the clicked view.
            this.value.clickJJP(arg0);
        }
    }
    public static class PayVipClickListener implements android.view.View.OnClickListener {
        private VP2MeViewModel value;
        public PayVipClickListener setValue(VP2MeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView6, the view shown only for non-VIP users, to the
            // model's gotoPayVip.
            this.value.gotoPayVip(arg0);
        }
    }
}
