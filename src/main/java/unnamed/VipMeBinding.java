/*
 * Binds a profile screen to a VP2MeViewModel, driving text fields, an avatar image, VIP badge and
 * background visibility, click handlers, and a product list paired with an empty view. Each of the
 * model's eight observables is registered under a local id from 0 to 7, and a whole-object change
 * sets the matching bit in mDirtyFlags. setMeVm sets bit 8 and invalidateAll sets bit 9.
 * executeBindings reads and clears the bits, re-reads and re-registers only the observables whose
 * masks intersect them, and then updates only the views whose masks match. Every view mask
 * contains 0x300, so a new model or an invalidate refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VP2MeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VipMeBinding extends AbstractVipMeBinding  {

    /**
     * Null here means the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This listener is created lazily in executeBindings and then reused on later rebinds, with
     * only its model replaced.
     */
    private ProfileClickListener mClickListener;
    static {
        sViewsWithIds = new SparseIntArray();
        // card_view has an id but no bound expression; its slot, 15, is the last of the 16 mapped
        // slots.
        sViewsWithIds.put(R.id.card_view, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView profileView;
    @NonNull
    private final android.widget.TextView settingsView;
    @NonNull
    private final android.widget.TextView logoutView;
    @NonNull
    private final android.widget.ImageView vipBadgeView;
    @NonNull
    private final android.widget.TextView vipLevelText;
    @NonNull
    private final android.widget.TextView overTimeText;
    @NonNull
    private final android.widget.TextView vipButtonText;
    @NonNull
    private final android.widget.TextView upgradeView;

    public VipMeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are indices 0 to 15, filled in layout order by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VipMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, matching local ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Tags of bound views are cleared one by one, both for the fields the superclass holds and
        // for those assigned here.
        this.backgroundView.setTag(null);
        this.profileImageView.setTag(null);
        this.contentLayout.setTag(null);
        this.profileView = (android.widget.TextView) bindings[10];
        this.profileView.setTag(null);
        this.settingsView = (android.widget.TextView) bindings[11];
        this.settingsView.setTag(null);
        this.logoutView = (android.widget.TextView) bindings[12];
        this.logoutView.setTag(null);
        this.vipBadgeView = (android.widget.ImageView) bindings[2];
        this.vipBadgeView.setTag(null);
        this.vipLevelText = (android.widget.TextView) bindings[5];
        this.vipLevelText.setTag(null);
        this.overTimeText = (android.widget.TextView) bindings[6];
        this.overTimeText.setTag(null);
        this.vipButtonText = (android.widget.TextView) bindings[7];
        this.vipButtonText.setTag(null);
        this.upgradeView = (android.widget.TextView) bindings[9];
        this.upgradeView.setTag(null);
        this.cptjRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.cptjEmptyView.setTag(null);
        setRootTag(root);
        // The first pass sees bit 9 (0x200), which lies inside every view mask, so every view is
        // set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced by bit 9
                // alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so only this binding's own bits decide whether bindings are
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only meVm is recognized; any other id yields false.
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
        this.meVm = MeVm;
        synchronized(this) {
            // Bit 8 is in every mask below, so all eight observables are re-read from the new
            // model and their observers are moved onto that model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.meVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 showVipInfo, 1 isVip, 2
        // profileDrawable, 3 cptjItems, 4 headImgUrl, 5 levelText, 6 overTimeText, 7 nickName.
        switch (localFieldId) {
            case 0 :
                return onChangeMeVmIsShowVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMeVmIsVipValidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMeVmProfileDefault((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeMeVmItemsCPTJ((androidx.databinding.ObservableList<ProductItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMeVmProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMeVmVipLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMeVmOverTimeUI5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeVmIsShowVip(androidx.databinding.ObservableBoolean MeVmIsShowVip, int fieldId) {
        // Like the seven handlers after it, this one sets its bit and returns true only for
        // BR._all; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmIsVipValidity(androidx.databinding.ObservableBoolean MeVmIsVipValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmProfileDefault(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MeVmProfileDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 shares mask 0x314 with the image URL bit, so a new default drawable
                    // reloads the avatar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmItemsCPTJ(androidx.databinding.ObservableList<ProductItemViewModel> MeVmItemsCPTJ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 feeds mask 0x308, which resets the list adapter and both list and
                    // empty-view visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmProfileUrl(androidx.databinding.ObservableField<java.lang.String> MeVmProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmVipLevel(androidx.databinding.ObservableField<java.lang.String> MeVmVipLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmOverTimeUI5(androidx.databinding.ObservableField<java.lang.String> MeVmOverTimeUI5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVmNickName(androidx.databinding.ObservableField<java.lang.String> MeVmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means changes that arrive during the rest of
            // this pass are kept for the next pass.
            mDirtyFlags = 0L;
        }
        VP2MeViewModel meVm = this.meVm;
        // This 8 is the value of View.GONE, used for the badge.
        int goneVisibility = 8;
        String meVmNickNameGet = null;
        ObservableBoolean meVmIsVipValidity = null;
        boolean meVmIsShowVipGet;
        int backgroundVisibility;
        BindingCommand meVmProfileSettingCommand;
        BindingCommand meVmVipActionCommand;
        BindingCommand meVmPrivateUrlCommand;
        ProfileClickListener profileClickListener;
        BindingCommand meVmSettingCommand;
        OnItemBind<ProductItemViewModel> meVmItemBinding;
        ObservableList<ProductItemViewModel> meVmItemsCPTJ;
        String meVmProfileUrlGet;
        int itemsVisibility;
        Drawable meVmProfileDefaultGet;
        String meVmVipLevelGet;
        boolean meVmIsVipValidityGet;
        String meVmOverTimeUI5Get;
        String vipButtonTextValue;

        // Mask 0x3ff covers bits 0 to 9. When none of them is set, every local takes the default
        // in the final else branch.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Mask 0x303 covers the show flag, isVip, the model and invalidate, because the badge
            // below depends on both flags.
            long showVipFlags = dirtyFlags & 0x303L;
            if (showVipFlags != 0L) {
                ObservableBoolean meVmIsShowVip;
                if (meVm != null) {
                    meVmIsShowVip = meVm.showVipInfo;
                } else {
                    meVmIsShowVip = null;
                }
                // Points observer id 0 at the current model's observable, or drops it when there
                // is none, so later changes reach onChangeMeVmIsShowVip.
                updateRegistration(0, meVmIsShowVip);
                if (meVmIsShowVip != null) {
                    meVmIsShowVipGet = meVmIsShowVip.get();
                } else {
                    meVmIsShowVipGet = false;
                }
                if (showVipFlags != 0L) {
                    if (meVmIsShowVipGet) {
                        // These bits are set only in the local copy. 0x2000 marks a true show flag
                        // and triggers the second isVip read below.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= meVmIsShowVipGet ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x301L) != 0L && !meVmIsShowVipGet) {
                    backgroundVisibility = 8;
                } else {
                    backgroundVisibility = 0;
                }
            } else {
                meVmIsShowVipGet = false;
                backgroundVisibility = 0;
            }
            // Commands and the listener are fetched only for a new model or an invalidate. With a
            // null model they stay null, and the click adapters receive nulls.
            if ((dirtyFlags & 0x300L) != 0L && meVm != null) {
                meVmProfileSettingCommand = meVm.profileSettingCommand;
                meVmVipActionCommand = meVm.vipActionCommand;
                meVmPrivateUrlCommand = meVm.privateUrlCommand;
                ProfileClickListener listener = mClickListener;
                if (listener == null) {
                    listener = new ProfileClickListener();
                    mClickListener = listener;
                }
                // Returns the same cached instance, now holding meVm.
                profileClickListener = listener.setValue(meVm);
                meVmSettingCommand = meVm.settingCommand;
            } else {
                meVmProfileSettingCommand = null;
                meVmVipActionCommand = null;
                meVmPrivateUrlCommand = null;
                profileClickListener = null;
                meVmSettingCommand = null;
            }
            long vipValidityFlags = dirtyFlags & 0x302L;
            if (vipValidityFlags != 0L) {
                if (meVm != null) {
                    meVmIsVipValidity = meVm.isVip;
                } else {
                    meVmIsVipValidity = null;
                }
                updateRegistration(1, meVmIsVipValidity);
                if (meVmIsVipValidity != null) {
                    meVmIsVipValidityGet = meVmIsVipValidity.get();
                } else {
                    meVmIsVipValidityGet = false;
                }
                if (vipValidityFlags != 0L) {
                    if (meVmIsVipValidityGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The button text is one literal when isVip is true and another when it is false;
                // a null model reads as false.
                vipButtonTextValue = meVmIsVipValidityGet ? "\u4f1a\u5458\u4e13\u533a >" : "\u7acb\u5373\u67e5\u770b >";
            } else {
                meVmIsVipValidity = null;
                vipButtonTextValue = null;
                meVmIsVipValidityGet = false;
            }
            // The URL and the default drawable share mask 0x314 (bits 2 and 4) because both feed
            // the single setImageUri call.
            if ((dirtyFlags & 0x314L) != 0L) {
                ObservableField<Drawable> meVmProfileDefault;
                ObservableField<String> meVmProfileUrl;
                if (meVm != null) {
                    meVmProfileDefault = meVm.profileDrawable;
                    meVmProfileUrl = meVm.headImgUrl;
                } else {
                    meVmProfileDefault = null;
                    meVmProfileUrl = null;
                }
                updateRegistration(2, meVmProfileDefault);
                updateRegistration(4, meVmProfileUrl);
                meVmProfileDefaultGet = meVmProfileDefault != null ? meVmProfileDefault.get() : null;
                meVmProfileUrlGet = meVmProfileUrl != null ? meVmProfileUrl.get() : null;
            } else {
                meVmProfileDefaultGet = null;
                meVmProfileUrlGet = null;
            }
            long itemsFlags = dirtyFlags & 0x308L;
            if (itemsFlags != 0L) {
                if (meVm != null) {
                    meVmItemsCPTJ = meVm.cptjItems;
                    meVmItemBinding = meVm.cptjItemBinding;
                } else {
                    meVmItemsCPTJ = null;
                    meVmItemBinding = null;
                }
                updateRegistration(3, meVmItemsCPTJ);
                // A null list counts as empty. For example, 0 items gives itemsVisibility 8, which
                // hides the list and shows the empty view.
                boolean itemsEmpty = (meVmItemsCPTJ != null ? meVmItemsCPTJ.size() : 0) == 0;
                if (itemsFlags != 0L) {
                    dirtyFlags |= itemsEmpty ? 0x8000L : 0x4000L;
                }
                if (itemsEmpty) {
                    itemsVisibility = 8;
                } else {
                    itemsVisibility = 0;
                }
            } else {
                meVmItemsCPTJ = null;
                meVmItemBinding = null;
                itemsVisibility = 0;
            }
            // Bit 5 alone refreshes the level text; a missing model or observable leaves it null.
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> meVmVipLevel;
                if (meVm != null) {
                    meVmVipLevel = meVm.levelText;
                } else {
                    meVmVipLevel = null;
                }
                updateRegistration(5, meVmVipLevel);
                if (meVmVipLevel != null) {
                    meVmVipLevelGet = meVmVipLevel.get();
                } else {
                    meVmVipLevelGet = null;
                }
            } else {
                meVmVipLevelGet = null;
            }
            // Bit 6 alone refreshes the expiry text view, which is overTimeText.
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> meVmOverTimeUI5;
                if (meVm != null) {
                    meVmOverTimeUI5 = meVm.overTimeText;
                } else {
                    meVmOverTimeUI5 = null;
                }
                updateRegistration(6, meVmOverTimeUI5);
                if (meVmOverTimeUI5 != null) {
                    meVmOverTimeUI5Get = meVmOverTimeUI5.get();
                } else {
                    meVmOverTimeUI5Get = null;
                }
            } else {
                meVmOverTimeUI5Get = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<String> meVmNickName;
                if (meVm != null) {
                    meVmNickName = meVm.nickName;
                } else {
                    meVmNickName = null;
                }
                updateRegistration(7, meVmNickName);
                if (meVmNickName != null) {
                    // If the observable is null, the nickname keeps its initial null.
                    meVmNickNameGet = meVmNickName.get();
                }
            }
        } else {
            meVmNickNameGet = null;
            meVmVipLevelGet = null;
            meVmProfileSettingCommand = null;
            meVmVipActionCommand = null;
            meVmPrivateUrlCommand = null;
            profileClickListener = null;
            meVmSettingCommand = null;
            meVmOverTimeUI5Get = null;
            vipButtonTextValue = null;
            meVmItemBinding = null;
            meVmProfileUrlGet = null;
            meVmProfileDefaultGet = null;
            meVmItemsCPTJ = null;
            itemsVisibility = 0;
            meVmIsShowVipGet = false;
            backgroundVisibility = 0;
            meVmIsVipValidityGet = false;
        }

        // the VIP state is only read here when the VIP info is shown
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (meVm != null) {
                meVmIsVipValidity = meVm.isVip;
            }
            updateRegistration(1, meVmIsVipValidity);
            if (meVmIsVipValidity != null) {
                meVmIsVipValidityGet = meVmIsVipValidity.get();
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                if (meVmIsVipValidityGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // The badge is visible (0) only when the show flag and isVip are both true. For example,
        // show true with isVip false gives 8, and show false forces isVip to false, which also
        // gives 8.
        long vipBadgeFlags = dirtyFlags & 0x303L;
        int vipBadgeVisibility;
        if (vipBadgeFlags != 0L) {
            if (!meVmIsShowVipGet) {
                meVmIsVipValidityGet = false;
            }
            if (vipBadgeFlags != 0L) {
                dirtyFlags |= meVmIsVipValidityGet ? 0x80000L : 0x40000L;
            }
            vipBadgeVisibility = meVmIsVipValidityGet ? 0 : goneVisibility;
        } else {
            vipBadgeVisibility = 0;
        }

        // Each view below is written only when one of its own mask bits is set, which avoids
        // redundant view updates.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.backgroundView.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // backgroundView and contentLayout share the VIP action command. profileImageView,
            // upgradeView and nickNameText share the profile-setting command.
            ClickBindingAdapter.onClickCommand(this.backgroundView, meVmVipActionCommand, false);
            ClickBindingAdapter.onClickCommand(this.profileImageView, meVmProfileSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.contentLayout, meVmVipActionCommand, false);
            // profileView is the only view with a plain OnClickListener; it calls the model's
            // clickJJP through the cached listener.
            ClickBindingAdapter.setOnClick(this.profileView, profileClickListener, false, 0L);
            ClickBindingAdapter.onClickCommand(this.settingsView, meVmPrivateUrlCommand, false);
            ClickBindingAdapter.onClickCommand(this.logoutView, meVmSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.upgradeView, meVmProfileSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.nickNameText, meVmProfileSettingCommand, false);
        }
        if ((dirtyFlags & 0x314L) != 0L) {
            // The remote URL and the fallback drawable go in together, so a change to either one
            // reloads the avatar.
            ImageBindingAdapter.setImageUri(this.profileImageView, meVmProfileUrlGet, meVmProfileDefaultGet, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            this.vipBadgeView.setVisibility(vipBadgeVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.vipLevelText, meVmVipLevelGet);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.overTimeText, meVmOverTimeUI5Get);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.vipButtonText, vipButtonTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // The empty view shows exactly when the list is hidden.
            this.cptjRecyclerView.setVisibility(itemsVisibility);
            // The adapter is re-set with the current item binding and list, both null when there
            // is no model.
            BindingRecyclerViewAdapters.setAdapter(this.cptjRecyclerView, BindingCollectionAdapters.toItemBinding(meVmItemBinding), meVmItemsCPTJ, null, null, null, null);
            this.cptjEmptyView.setVisibility(itemsVisibility == View.GONE ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameText, meVmNickNameGet);
        }
    }
    // Listener Stub Implementations
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick calls; setValue replaces it on each rebind.
         */
        private VP2MeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's clickJJP.
            this.value.clickJJP(arg0);
        }
        public ProfileClickListener setValue(VP2MeViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller gets no listener to attach; otherwise it
            // returns this instance.
            return value == null ? null : this;
        }
    }
    // bits 0-7: observables of meVm, bit 8: meVm, bit 9: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
