/*
 * Binds a home screen to one VPHomeViewModel: a banner, a top card with a rate summary and a
 * button, a VIP entry, and three RecyclerViews whose headers, labels and dividers are hidden with
 * their lists. The model and eleven of its observables each own a bit in mDirtyFlags. setHomeVm,
 * the field listeners and invalidateAll set bits and request a rebind. executeBindings snapshots
 * and clears the bits, reads only the values behind set bits and re-registers their observables.
 * It then writes to the views under matching masks, so one field change touches only its own
 * views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.ProductNavViewModel;
import com.module.vip.ui.model.VPHomeViewModel;
import com.stx.xhb.xbanner.XBanner;

public class VipHomeBinding2 extends VpFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four text views below are kept here rather than passed to the base class; three only
     * change visibility and mTvTitle shows the top-card text.
     */
    @NonNull
    private final TextView mTvSubtitle;
    @NonNull
    private final TextView mTvAmount;
    @NonNull
    private final TextView mTvMaxAmount;
    @NonNull
    private final TextView mTvTitle;

    /**
     * Local field n sets bit 1 << n (0x1 to 0x400), 0x800 marks a new homeVm and 0x1000 a full
     * rebind, so 0x1fff covers every case. It starts with all bits set until invalidateAll narrows
     * it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps four layout ids to slots 20 to 23 of the bindings array, so mapBindings places
        // those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_text_of_max_amount, 21);
        sViewsWithIds.put(R.id.tv_amount, 22);
        sViewsWithIds.put(R.id.view_line, 23);
    }

    public VipHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private VipHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches local field ids 0 to 10 handled in onFieldChange. The casts hand slots to the
        // base class in its parameter order, so each slot index must match that order.
        super(bindingComponent, root, 11
                , (XBanner) bindings[8], (ImageView) bindings[4], (ImageView) bindings[1],
                (RecyclerView) bindings[13], (RecyclerView) bindings[19], (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[0], (TextView) bindings[22], (TextView) bindings[16],
                (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[20],
                (TextView) bindings[5], (TextView) bindings[2], (View) bindings[23], (View) bindings[9]
                , (View) bindings[12], (View) bindings[14], (View) bindings[15], (View) bindings[18]);
        banner.setTag(null);
        mTopCardImage.setTag(null);
        mVipImage.setTag(null);

        this.mTvSubtitle = (TextView) bindings[11];
        this.mTvSubtitle.setTag(null);
        this.mTvAmount = (TextView) bindings[17];
        this.mTvAmount.setTag(null);
        this.mTvMaxAmount = (TextView) bindings[3];
        this.mTvMaxAmount.setTag(null);
        this.mTvTitle = (TextView) bindings[6];
        this.mTvTitle.setTag(null);

        mCptjList.setTag(null);
        mJsshList.setTag(null);
        mRkzhList.setTag(null);
        swipeRefreshLayout.setTag(null);
        mJsshHeader.setTag(null);
        mCptjHeader.setTag(null);
        mTopCardButton.setTag(null);
        mVipEntry.setTag(null);
        mCptjLabel.setTag(null);
        mCptjDivider.setTag(null);
        mCptjFooter.setTag(null);
        mJsshLabel.setTag(null);
        mJsshDivider.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the full-rebind bit alone; every mask in executeBindings includes
            // it.
            mDirtyFlags = 4096;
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
        if (BR.homeVm == variableId) {
            setHomeVm((VPHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable VPHomeViewModel HomeVm) {
        this.mHomeVm = HomeVm;
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings except the theme-colour one. A new
            // model therefore refreshes every view except that colour, which waits for 0x1000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateRegistration in
        // executeBindings. Cases 3, 4 and 6 are fields of the first top-card item, not of the
        // model itself.
        switch (localFieldId) {
            case 0:
                return onChangeHomeVmItemsJSSH((ObservableList<com.module.vip.ui.model.ProductItemViewModel>) object, fieldId);
            case 1:
                return onChangeHomeVmUiType((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHomeVmItemsRKZH((ObservableList<com.module.vip.ui.model.ProductNavViewModel>) object, fieldId);
            case 3:
                return onChangeHomeVmItemsTopCardGetInt0InterestRateUnit((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeHomeVmItemsTopCardGetInt0MinimumInterestRate((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeHomeVmItemsCPTJ((ObservableList<com.module.vip.ui.model.ProductItemViewModel>) object, fieldId);
            case 6:
                return onChangeHomeVmItemsTopCardGetInt0LoanSuccessRate((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeHomeVmIsShowBanner((ObservableInt) object, fieldId);
            case 8:
                return onChangeHomeVmIsShowVip((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeHomeVmViewAdapter((ObservableField<me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.module.vip.ui.model.ProductItemViewModel>>) object, fieldId);
            case 10:
                return onChangeHomeVmItemsTopCard((ObservableList<com.module.vip.ui.model.ProductItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one pattern. Only a whole-object change (BR._all) sets its bit,
     * 1 << local id, and returns true so a rebind is scheduled; any other id returns false.
     */
    private boolean onChangeHomeVmItemsJSSH(ObservableList<ProductItemViewModel> HomeVmItemsJSSH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmUiType(ObservableField<String> HomeVmUiType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsRKZH(ObservableList<ProductNavViewModel> HomeVmItemsRKZH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCardGetInt0InterestRateUnit(ObservableField<String> HomeVmItemsTopCardGetInt0InterestRateUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsCPTJ(ObservableList<ProductItemViewModel> HomeVmItemsCPTJ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Local id 5 sets 0x20, while the next handler, for id 4, sets 0x10; the handlers
                // are not listed in id order.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCardGetInt0MinimumInterestRate(ObservableField<String> HomeVmItemsTopCardGetInt0MinimumInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCardGetInt0LoanSuccessRate(ObservableField<String> HomeVmItemsTopCardGetInt0LoanSuccessRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmIsShowBanner(ObservableInt HomeVmIsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmIsShowVip(ObservableBoolean HomeVmIsShowVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmViewAdapter(ObservableField<me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ProductItemViewModel>> HomeVmViewAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCard(ObservableList<ProductItemViewModel> HomeVmItemsTopCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one; all later tests use the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize the view model for thread safety
        VPHomeViewModel homeVm = mHomeVm;
        ObservableList<ProductItemViewModel> homeVmItemsJSSH = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ProductItemViewModel> homeVmItemBindingJSSH = null;
        int homeVmItemsJSSHVisibility = 0;
        Drawable homeVmTopCardBackground = null;
        ObservableList<ProductNavViewModel> homeVmItemsRKZH = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ProductNavViewModel> homeVmItemBindingRKZH = null;
        ObservableList<ProductItemViewModel> homeVmItemsCPTJ = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ProductItemViewModel> homeVmItemBindingCPTJ = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ProductItemViewModel> homeVmViewAdapterGetValue = null;
        int homeVmItemsCPTJVisibility = 0;
        int homeVmIsShowBannerGetValue = 0;
        boolean homeVmIsShowVipGetValue = false;
        int homeVmIsShowVipVisibility = 0;
        String topCardText = null;
        BindingCommand homeVmVipClickCommand = null;
        BindingCommand topCardClickCommand = null;
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Only the model or full-rebind bits (0x1800) reload vipCommand, and mVipEntry gets it
            // under the same mask.
            if ((dirtyFlags & 0x1800L) != 0L && homeVm != null) {
                homeVmVipClickCommand = homeVm.vipCommand;
            }

            // 0x1801 adds the jsshItems list bit. The list and its item binding are reloaded
            // together, and the list is re-registered as local field 0, which drops a previous
            // model's list when homeVm is null.
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (homeVm != null) {
                    homeVmItemsJSSH = homeVm.jsshItems;
                    homeVmItemBindingJSSH = homeVm.jsshItemBinding;
                }
                updateRegistration(0, homeVmItemsJSSH);
                boolean homeVmItemsJSSHIsEmpty = false;
                if (homeVmItemsJSSH != null) {
                    // A null list leaves the flag false, so the JSSH section stays VISIBLE; only a
                    // non-null empty list gives GONE.
                    homeVmItemsJSSHIsEmpty = homeVmItemsJSSH.isEmpty();
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    if (homeVmItemsJSSHIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                homeVmItemsJSSHVisibility = homeVmItemsJSSHIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField<String> homeVmUiType = null;
                if (homeVm != null) {
                    homeVmUiType = homeVm.vipCode;
                }
                updateRegistration(1, homeVmUiType);
                // Calling equals on the literal tolerates null: a null model, field or value picks
                // the default vp_home_top_card drawable, and only the exact value "DC_VIP104"
                // picks vp4_home_top_card.
                boolean homeVmUiTypeDC_VIP104 = "DC_VIP104".equals(homeVmUiType != null ? homeVmUiType.get() : null);
                if ((dirtyFlags & 0x1802L) != 0L) {
                    if (homeVmUiTypeDC_VIP104) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                homeVmTopCardBackground = homeVmUiTypeDC_VIP104 ?
                        getDrawableFromResource(mTopCardImage, R.drawable.vp4_home_top_card)
                        : getDrawableFromResource(mTopCardImage, R.drawable.vp_home_top_card);
            }

            // 0x1804 reloads categoryItems and its ItemBinding; this list is never checked for
            // emptiness, so no view is hidden for it.
            if ((dirtyFlags & 0x1804L) != 0L) {
                if (homeVm != null) {
                    homeVmItemsRKZH = homeVm.categoryItems;
                    homeVmItemBindingRKZH = homeVm.categoryItemBinding;
                }
                updateRegistration(2, homeVmItemsRKZH);
            }

            // 0x1a20 joins the CPTJ list bit 0x20 and bit 0x200 with the model and rebind bits;
            // setAdapter for mCptjList is applied under the same mask.
            if ((dirtyFlags & 0x1a20L) != 0L) {
                ObservableField<me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ProductItemViewModel>> homeVmViewAdapter = null;
                if (homeVm != null) {
                    homeVmItemBindingCPTJ = homeVm.cptjItemBinding;
                    homeVmItemsCPTJ = homeVm.cptjItems;
                }
                updateRegistration(5, homeVmItemsCPTJ);
                updateRegistration(9, homeVmViewAdapter);
                // The narrower 0x1820 leaves out 0x200, so the section's visibility is recomputed
                // only when the list itself, the model or the whole binding changes.
                if ((dirtyFlags & 0x1820L) != 0L) {
                    boolean homeVmItemsCPTJIsEmpty = false;
                    if (homeVmItemsCPTJ != null) {
                        homeVmItemsCPTJIsEmpty = homeVmItemsCPTJ.isEmpty();
                    }
                    if ((dirtyFlags & 0x1820L) != 0L) {
                        if (homeVmItemsCPTJIsEmpty) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    homeVmItemsCPTJVisibility = homeVmItemsCPTJIsEmpty ? View.GONE : View.VISIBLE;
                }
                if (homeVmViewAdapter != null) {
                    homeVmViewAdapterGetValue = homeVmViewAdapter.get();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableInt homeVmIsShowBanner = null;
                if (homeVm != null) {
                    homeVmIsShowBanner = homeVm.bannerVisibility;
                }
                updateRegistration(7, homeVmIsShowBanner);
                if (homeVmIsShowBanner != null) {
                    // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
                    // INVISIBLE or GONE. With no model it stays 0, which is View.VISIBLE.
                    homeVmIsShowBannerGetValue = homeVmIsShowBanner.get();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableBoolean homeVmIsShowVip = null;
                if (homeVm != null) {
                    homeVmIsShowVip = homeVm.isVipShow;
                }
                updateRegistration(8, homeVmIsShowVip);
                if (homeVmIsShowVip != null) {
                    homeVmIsShowVipGetValue = homeVmIsShowVip.get();
                }
                if ((dirtyFlags & 0x1900L) != 0L) {
                    if (homeVmIsShowVipGetValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Unlike the lists, a null model or field gives false here and hides the VIP
                // views.
                homeVmIsShowVipVisibility = homeVmIsShowVipGetValue ? View.VISIBLE : View.GONE;
            }

            // 0x1c58 joins the top-card list (0x400) with the three first-item fields (0x8, 0x10,
            // 0x40). For example, a minInterestRate change sets 0x10, which passes here and
            // rebuilds the text but fails 0x1c00 below, so the click command is left as it was.
            if ((dirtyFlags & 0x1c58L) != 0L) {
                ObservableList<ProductItemViewModel> homeVmItemsTopCard = null;
                if (homeVm != null) {
                    homeVmItemsTopCard = homeVm.topCardItems;
                }
                updateRegistration(10, homeVmItemsTopCard);
                ProductItemViewModel homeVmItemsTopCardGetInt0 = null;
                if (homeVmItemsTopCard != null && !homeVmItemsTopCard.isEmpty()) {
                    // An empty list (as the view model starts) gives no first item.
                    homeVmItemsTopCardGetInt0 = homeVmItemsTopCard.get(0);
                }
                if ((dirtyFlags & 0x1c00L) != 0L && homeVmItemsTopCardGetInt0 != null) {
                    topCardClickCommand = homeVmItemsTopCardGetInt0.clickCommand;
                }
                ObservableField<String> interestRateUnit = null;
                ObservableField<String> minimumInterestRate = null;
                ObservableField<String> loanSuccessRate = null;
                if (homeVmItemsTopCardGetInt0 != null) {
                    interestRateUnit = homeVmItemsTopCardGetInt0.interestRateUnitText;
                    minimumInterestRate = homeVmItemsTopCardGetInt0.minInterestRate;
                    loanSuccessRate = homeVmItemsTopCardGetInt0.successRate;
                }
                // The three fields are registered on whichever item is first now, so replacing the
                // list or its first item (0x400) moves the listeners; with no item they are
                // registered as null.
                updateRegistration(3, interestRateUnit);
                updateRegistration(4, minimumInterestRate);
                updateRegistration(6, loanSuccessRate);

                String interestRateUnitGetValue = interestRateUnit != null ? interestRateUnit.get() : null;
                String minimumInterestRateGetValue = minimumInterestRate != null ? minimumInterestRate.get() : null;
                String loanSuccessRateGetValue = loanSuccessRate != null ? loanSuccessRate.get() : null;

                // Example: unit "A", minimum "3.5" and success rate "90" give "A3.5%起, 通过率最高90%".
                String interestRateText = interestRateUnitGetValue + minimumInterestRateGetValue;
                String interestRateAndSuccessLabel = interestRateText + "%起, 通过率最高";
                String interestRateAndSuccessRate = interestRateAndSuccessLabel + loanSuccessRateGetValue;
                topCardText = interestRateAndSuccessRate + "%";
            }
        }

        // Apply phase: each view write repeats the mask used to compute its value, so a view is
        // written only when one of its inputs is marked dirty.
        if ((dirtyFlags & 0x1880L) != 0L) {
            banner.setVisibility(homeVmIsShowBannerGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            ViewBindingAdapter.setBackground(mTopCardImage, homeVmTopCardBackground);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            mVipImage.setVisibility(homeVmIsShowVipVisibility);
            mTvMaxAmount.setVisibility(homeVmIsShowVipVisibility);
            // The same VIP flag goes to MarginBindingAdapter.marginTop for the category list,
            // alongside the visibility of the three VIP views.
            MarginBindingAdapter.marginTop(mRkzhList, homeVmIsShowVipGetValue, null, null);
            mVipEntry.setVisibility(homeVmIsShowVipVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            mTvSubtitle.setVisibility(homeVmItemsCPTJVisibility);
            mCptjHeader.setVisibility(homeVmItemsCPTJVisibility);
            mCptjLabel.setVisibility(homeVmItemsCPTJVisibility);
            mCptjDivider.setVisibility(homeVmItemsCPTJVisibility);
            mCptjFooter.setVisibility(homeVmItemsCPTJVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            mTvAmount.setVisibility(homeVmItemsJSSHVisibility);
            // toItemBinding turns the model's OnItemBind into an ItemBinding for the
            // bindingcollectionadapter2 setAdapter call; the category list below passes its
            // ItemBinding directly.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mJsshList,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmItemBindingJSSH),
                    homeVmItemsJSSH, null, null, null, null);
            mJsshHeader.setVisibility(homeVmItemsJSSHVisibility);
            mJsshLabel.setVisibility(homeVmItemsJSSHVisibility);
            mJsshDivider.setVisibility(homeVmItemsJSSHVisibility);
        }
        if ((dirtyFlags & 0x1c58L) != 0L) {
            TextViewBindingAdapter.setText(mTvTitle, topCardText);
        }
        if ((dirtyFlags & 0x1a20L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mCptjList,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmItemBindingCPTJ),
                    homeVmItemsCPTJ, homeVmViewAdapterGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mRkzhList,
                    homeVmItemBindingRKZH, homeVmItemsRKZH, null, null, null, null);
        }
        // Only a full rebind sets this colour. No observable bit reaches it, so a later theme
        // change shows only after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0L) {
            mTopCardButton.setTextColor(ThemeUtils.themeColor());
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // 0x1c00 covers a new model, a full rebind or a changed top-card list, the only cases
            // in which the first item, and so its clickCommand, can differ.
            ClickBindingAdapter.onClickCommand(mTopCardButton, topCardClickCommand, false);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            ClickBindingAdapter.onClickCommand(mVipEntry, homeVmVipClickCommand, false);
        }
    }

}
