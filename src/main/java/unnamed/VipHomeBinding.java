/*
 * Keeps the VIP home screen in step with a VP2HomeViewModel. Five observable fields of the model,
 * plus setHomeVm and invalidateAll, set bits in mDirtyFlags. executeBindings takes and clears
 * those bits and updates only the view groups whose masks they hit. Two product lists feed two
 * RecyclerViews and switch their titles and headers between GONE and VISIBLE by emptiness. The
 * price text drives a money label and two hint views, and an int from the model becomes the
 * banner's visibility. Each pass re-registers the observable slots on the current model's fields,
 * so a replaced model stops reporting.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VP2HomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VipHomeBinding extends AbstractVipHomeBinding  {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to slots 12 to 18 of the bindings array,
     * after the bound views in slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.tv3, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * GONE while the cptj list is empty or missing, VISIBLE otherwise.
     */
    @NonNull
    private final TextView tvHint;
    /**
     * Lists jssh items; hidden when that list is empty or missing.
     */
    @NonNull
    private final RecyclerView recyclerBanner;
    /**
     * Turned INVISIBLE, keeping its space, while priceText holds null.
     */
    @NonNull
    private final LinearLayout layoutHint;
    /**
     * Turned GONE while priceText holds null, VISIBLE otherwise.
     */
    @NonNull
    private final TextView tvEmpty;

    /**
     * Bits: 0x1 cptj list, 0x2 jssh list, 0x4 banner visibility, 0x8 price text, 0x10 view adapter
     * field, 0x20 homeVm, 0x40 full invalidate. It starts with every bit set, until the
     * constructor's invalidateAll sets 0x40 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Each handler sets
     * its bit and returns true to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmItemsCPTJ((ObservableList<ProductItemViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeVmItemsJSSH((ObservableList<ProductItemViewModel>) object, fieldId);
            case 2 :
                return onChangeHomeVmIsShowBanner((ObservableInt) object, fieldId);
            case 3 :
                return onChangeHomeVmTopDataMoney((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeVmViewAdapter((ObservableField<BindingRecyclerViewAdapter<ProductItemViewModel>>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * Marks the cptj bit only for fieldId BR._all; other field ids return false. The four handlers
     * below follow the same rule for bits 0x2 to 0x10.
     */
    private boolean onChangeHomeVmItemsCPTJ(ObservableList<ProductItemViewModel> HomeVmItemsCPTJ, int fieldId) {
        if (fieldId == BR._all) {
            // Same monitor executeBindings holds while it copies and clears the flags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmItemsJSSH(ObservableList<ProductItemViewModel> HomeVmItemsJSSH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmIsShowBanner(ObservableInt HomeVmIsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmTopDataMoney(ObservableField<java.lang.String> HomeVmTopDataMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmViewAdapter(ObservableField<BindingRecyclerViewAdapter<ProductItemViewModel>> HomeVmViewAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills 19 slots from the inflated tree: the bound views plus the ids in
     * sViewsWithIds.
     */
    public VipHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VipHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots onFieldChange handles. The other arguments hand
        // views to the base class by slot index.
        super(bindingComponent, root, 5
            , (com.stx.xhb.xbanner.XBanner) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[6]
            , (com.module.vip.ui.widget.homeheadviewpager.VPNoTouchViewPager) bindings[15]
            );
        // Bound views held by the base class have their layout tags cleared too, like the ones
        // kept here.
        this.banner.setTag(null);
        this.moreButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[10];
        this.tvHint.setTag(null);
        this.recyclerBanner = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.recyclerBanner.setTag(null);
        this.layoutHint = (android.widget.LinearLayout) bindings[2];
        this.layoutHint.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[4];
        this.tvEmpty.setTag(null);
        this.cptjRecycler.setTag(null);
        this.cptjTitle.setTag(null);
        this.jsshTitle.setTag(null);
        this.tvMoney.setTag(null);
        this.jsshHeader.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so every view is set before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit still waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.homeVm is accepted; for other ids nothing is stored and false is returned.
        boolean variableSet = true;
        if (BR.homeVm == variableId) {
            setHomeVm((VP2HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable VP2HomeViewModel HomeVm) {
        // Stores the model, then sets 0x20, which appears in every update mask. The next pass
        // therefore rereads every model field and rebinds every view group.
        this.homeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's homeVm property hear of the new value.
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VP2HomeViewModel homeVm = this.homeVm;
        androidx.databinding.ObservableList homeVmItemsJSSH = null;
        androidx.databinding.ObservableList homeVmItemsCPTJ = null;
        BindingCommand homeVmClickCommand = null;
        BindingRecyclerViewAdapter homeVmViewAdapterGetValue = null;
        OnItemBind<ProductItemViewModel> homeVmItemBindingJSSH = null;
        OnItemBind<ProductItemViewModel> homeVmItemsCPTJItemBinding = null;
        java.lang.String homeVmTopDataMoneyGet = null;
        int homeVmIsShowBannerGet = 0;
        int homeVmItemsCPTJEmptyViewGONEViewVISIBLE = 0;
        int homeVmItemsJSSHEmptyViewGONEViewVISIBLE = 0;
        int homeVmTopDataMoneyNullViewGONEViewVISIBLE = 0;
        int homeVmTopDataMoneyNullViewINVISIBLEViewVISIBLE = 0;

        // 0x7f covers all seven bits; when none is set, the model is not read.
        if ((dirtyFlags & 0x7fL) != 0) {

                // clickCommand depends only on the model, so list or field changes skip it. With
                // no model it stays null.
                if ((dirtyFlags & 0x60L) != 0 && homeVm != null) {
                    // read homeVm.clickCommand
                    homeVmClickCommand = homeVm.clickCommand;
                }
                if ((dirtyFlags & 0x71L) != 0) {
                        androidx.databinding.ObservableField<BindingRecyclerViewAdapter<ProductItemViewModel>> homeVmViewAdapter = null;

                        if (homeVm != null) {
                            // read homeVm.items_CPTJ
                            homeVmItemsCPTJ = homeVm.cptjItems;
                            // read homeVm.itemBinding_CPTJ
                            homeVmItemsCPTJItemBinding = homeVm.cptjItemBinding;
                        }
                        // Registering slot 0 on the current cptj list, or on null when no model is
                        // set, moves the list listener to the bound model.
                        updateRegistration(0, homeVmItemsCPTJ);
                        updateRegistration(4, homeVmViewAdapter);

                    // A missing list counts as size 0. Example: an empty or missing list yields
                    // GONE for the hint, the recycler and its title, while a list of 3 items
                    // yields VISIBLE for all three.
                    if((dirtyFlags & 0x61L) != 0) {
                            // read homeVm.items_CPTJ.size() == 0
                            boolean homeVmItemsCPTJItems_CPTJSizeInteger0 = (homeVmItemsCPTJ != null ? homeVmItemsCPTJ.size() : 0) == 0;
                        if(homeVmItemsCPTJItems_CPTJSizeInteger0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                            homeVmItemsCPTJEmptyViewGONEViewVISIBLE = homeVmItemsCPTJItems_CPTJSizeInteger0 ? View.GONE : View.VISIBLE;
                    }
                        if (homeVmViewAdapter != null) {
                            // read homeVm.viewAdapter.get()
                            homeVmViewAdapterGetValue = homeVmViewAdapter.get();
                        }
                }
                // The jssh list follows the same rule: null or size 0 hides recyclerBanner,
                // jsshTitle and jsshHeader, and any item shows them.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (homeVm != null) {
                            // read homeVm.items_JSSH
                            homeVmItemsJSSH = homeVm.jsshItems;
                            // read homeVm.itemBinding_JSSH
                            homeVmItemBindingJSSH = homeVm.jsshItemBinding;
                        }
                        // Slot 1 moves to the current jssh list.
                        updateRegistration(1, homeVmItemsJSSH);

                            // read homeVm.items_JSSH.size() == 0
                            boolean homeVmItemsJSSHItems_JSSHSizeInteger0 = (homeVmItemsJSSH != null ? homeVmItemsJSSH.size() : 0) == 0;
                        if(homeVmItemsJSSHItems_JSSHSizeInteger0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                            homeVmItemsJSSHEmptyViewGONEViewVISIBLE = homeVmItemsJSSHItems_JSSHSizeInteger0 ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableInt homeVmIsShowBanner = null;

                        if (homeVm != null) {
                            // read homeVm.isShowBanner
                            homeVmIsShowBanner = homeVm.bannerVisibility;
                        }
                        // Slot 2 moves to the current bannerVisibility field.
                        updateRegistration(2, homeVmIsShowBanner);

                        // With no model or no field, the value stays 0.
                        if (homeVmIsShowBanner != null) {
                            // read homeVm.isShowBanner.get()
                            homeVmIsShowBannerGet = homeVmIsShowBanner.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> homeVmTopDataMoney = null;

                        if (homeVm != null) {
                            // read homeVm.topDataMoney
                            homeVmTopDataMoney = homeVm.priceText;
                        }
                        // Slot 3 moves to the current priceText field.
                        updateRegistration(3, homeVmTopDataMoney);

                        if (homeVmTopDataMoney != null) {
                            // read homeVm.topDataMoney.get()
                            homeVmTopDataMoneyGet = homeVmTopDataMoney.get();
                        }
                            // read homeVm.topDataMoney.get() == null
                            boolean homeVmTopDataMoneyNull = homeVmTopDataMoneyGet == null;
                        // A null priceText, also when there is no model, hides the two views
                        // differently: INVISIBLE keeps layoutHint's space, and GONE removes
                        // tvEmpty. Any non-null string shows both.
                        if(homeVmTopDataMoneyNull) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                            homeVmTopDataMoneyNullViewGONEViewVISIBLE = homeVmTopDataMoneyNull ? View.GONE : View.VISIBLE;
                            homeVmTopDataMoneyNullViewINVISIBLEViewVISIBLE = homeVmTopDataMoneyNull ? View.INVISIBLE : View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0x64L) != 0) {
                // The int from bannerVisibility goes straight to setVisibility, so the model must
                // hold a View visibility constant. The default 0, used when no model is bound,
                // equals View.VISIBLE.
                this.banner.setVisibility(homeVmIsShowBannerGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Binds moreButton's click to the model's clickCommand; on a pass with no model,
                // null is passed.
                ClickBindingAdapter.onClickCommand(this.moreButton, homeVmClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.tvHint.setVisibility(homeVmItemsCPTJEmptyViewGONEViewVISIBLE);
                this.cptjRecycler.setVisibility(homeVmItemsCPTJEmptyViewGONEViewVISIBLE);
                this.cptjTitle.setVisibility(homeVmItemsCPTJEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.recyclerBanner.setVisibility(homeVmItemsJSSHEmptyViewGONEViewVISIBLE);
                // The jssh recycler gets its item layout choice and list from the model. The
                // trailing nulls pass nothing for the helper's optional parameters.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerBanner, BindingCollectionAdapters.toItemBinding(homeVmItemBindingJSSH), homeVmItemsJSSH, null, null, null, null);
                this.jsshTitle.setVisibility(homeVmItemsJSSHEmptyViewGONEViewVISIBLE);
                this.jsshHeader.setVisibility(homeVmItemsJSSHEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.layoutHint.setVisibility(homeVmTopDataMoneyNullViewINVISIBLEViewVISIBLE);
            this.tvEmpty.setVisibility(homeVmTopDataMoneyNullViewGONEViewVISIBLE);
            // tvMoney shows the price text as it is; with no model it receives null.
            TextViewBindingAdapter.setText(this.tvMoney, homeVmTopDataMoneyGet);
        }
        // Reruns when the cptj list, the viewAdapter field, the model or a full pass is dirty, so
        // the list binding follows any of them.
        if ((dirtyFlags & 0x71L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.cptjRecycler, BindingCollectionAdapters.toItemBinding(homeVmItemsCPTJItemBinding), homeVmItemsCPTJ, homeVmViewAdapterGetValue, null, null, null);
        }
    }
}
