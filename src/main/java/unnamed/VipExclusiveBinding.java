/*
 * Keeps the views of the exclusive VIP page in step with a VP2ExclusiveViewModel. Observable
 * fields of the model and the setVm call record change bits in mDirtyFlags, and requestRebind then
 * leads data binding to run executeBindings. That method takes and clears those bits and updates
 * only the view groups whose masks they hit. onFieldChange maps each registered observable slot
 * back to its bit, and executeBindings re-registers the slots on every pass, so a replaced model's
 * fields stop reporting. After construction, every read and write of mDirtyFlags happens under the
 * binding's own monitor, while the view updates run outside it.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.ProductItemViewModel;
import com.module.vip.ui.model.VP2ExclusiveViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds the exclusive VIP page to a VP2ExclusiveViewModel. Bits of mDirtyFlags: 0x1 items, 0x2
 * isLoading, 0x4 isVipLevel, 0x8 vm, 0x10 full invalidate. Each view update below tests only
 * the bits it depends on.
 */
public class VipExclusiveBinding extends AbstractVipExclusiveBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to bindings-array slots 8 to 11,
     * after slots 0 to 7 used by the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.layout1, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Gets the title text and, in the VIP state, a crown drawable at its start.
     */
    @NonNull
    private final TextView tvCreditTitle;
    /**
     * Hidden in the VIP state and wired to the model's onClickToPay.
     */
    @NonNull
    private final TextView tvPayButton;
    /**
     * Its pull gesture runs the model's retryCommand, and its spinner follows isLoading.
     */
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    /**
     * Shows one of two background drawables picked by isVipLevel.
     */
    @NonNull
    private final ImageView levelBackground;
    @NonNull
    private final TextView tvScore;
    @NonNull
    private final TextView tvDesc;
    /**
     * Lists productItems using the model's productItemBinding.
     */
    @NonNull
    private final RecyclerView recyclerView;
    // listeners
    private PayClickListener payClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-invalidate bit alone, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 items, 1
        // isLoading, 2 isVipLevel. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((ObservableList<ProductItemViewModel>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsVipLevel((ObservableBoolean) object, fieldId);
        }
        // Any other slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Marks the items bit only for fieldId BR._all. Any other fieldId returns false and schedules
     * nothing. The isLoading and isVipLevel handlers below follow the same rule with bits 0x2 and
     * 0x4.
     */
    private boolean onChangeVmItems(ObservableList<ProductItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            // Same monitor executeBindings holds while it copies and clears the flags, so a bit
            // set here is never wiped unseen.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(ObservableField<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVipLevel(ObservableBoolean IsVipLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree and returns 12 slots: 0 to 7 for bound views and 8 to 11
     * from sViewsWithIds.
     */
    public VipExclusiveBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VipExclusiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots onFieldChange handles. The id-only views in slots 8
        // to 11 go to the base class.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mibelia.frame.widget.BaseToolBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has found a bound view, its layout tag is no longer needed, so it is
        // cleared.
        this.rootView.setTag(null);
        this.tvCreditTitle = (android.widget.TextView) bindings[1];
        this.tvCreditTitle.setTag(null);
        this.tvPayButton = (android.widget.TextView) bindings[2];
        this.tvPayButton.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.levelBackground = (android.widget.ImageView) bindings[4];
        this.levelBackground.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[5];
        this.tvScore.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial value even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. For any other id nothing is stored, and false tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.vip.ui.model.VP2ExclusiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.vip.ui.model.VP2ExclusiveViewModel Vm) {
        // The model is stored before the bit is set, so the pass requested below reads it.
        // Example: passing a model marks 0x8, so the 0x18, 0x19, 0x1a and 0x1c masks all match and
        // every bound view is refreshed.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's vm property hear of the new value.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the views are being updated then sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet = false;
        com.module.vip.ui.model.VP2ExclusiveViewModel vm = this.vm;
        java.lang.String vmIsVipLevelDesc = null;
        int vmIsVipLevelPayButtonVisibility = 0;
        java.lang.String vmIsVipLevelScore = null;
        java.lang.String vmIsVipLevelCreditTitle = null;
        PayClickListener vmOnClickToPayListener = null;
        BindingCommand<Object> vmRetryCommand = null;
        OnItemBind<ProductItemViewModel> vmProductItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        Drawable vmIsVipLevelTvCreditTitleAndroidDrawableVp2CrownAndroidnull = null;
        Drawable vmIsVipLevelLevelBackgroundAndroidDrawableVp2CreditLevelVipBgAndroidDrawableVp2CreditLevelDefBg = null;

        // 0x1f covers all five bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The click listener and the retry command depend only on the model itself, so
                // item or flag changes skip them. With a null model both stay null.
                if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                        // Created once and reused; each pass only points it at the current model.
                        if (payClickListener == null) {
                            payClickListener = new PayClickListener();
                        }
                        vmOnClickToPayListener = payClickListener.setValue(vm);
                        // read vm.retryCommand
                        vmRetryCommand = vm.retryCommand;
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.productItemBinding
                        vmProductItemBinding = vm.productItemBinding;
                        // read vm.productItems
                        vmItems = vm.productItems;
                    }
                    // Registering slot 0 on the current list, or on null when there is no model,
                    // drops the listener from any earlier list, so only the bound model's items
                    // reach onChangeVmItems.
                    updateRegistration(0, vmItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsLoading = null;

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    // Slot 1 moves to the current isLoading field the same way.
                    updateRegistration(1, vmIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableBoolean vmIsVipLevel = null;
                    boolean vmIsVipLevelGet = false;

                    if (vm != null) {
                        // read vm.isVipLevel
                        vmIsVipLevel = vm.isVipLevel;
                    }
                    // Slot 2 moves to the current isVipLevel field the same way.
                    updateRegistration(2, vmIsVipLevel);

                    // With no model or no isVipLevel field, the flag stays false and the page
                    // takes the non-VIP look.
                    if (vmIsVipLevel != null) {
                        // read vm.isVipLevel.get()
                        vmIsVipLevelGet = vmIsVipLevel.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsVipLevelGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                        // Every value computed from here on is picked by the flag alone; none of
                        // these texts comes from the model.
                        vmIsVipLevelCreditTitle = vmIsVipLevelGet ? "信用优秀" : "您的信用评分数";

                        // read vm.isVipLevel.get()  ?  @drawable/vp2_crown  :  null
                        vmIsVipLevelTvCreditTitleAndroidDrawableVp2CrownAndroidnull = vmIsVipLevelGet ? ViewDataBinding.getDrawableFromResource(tvCreditTitle, R.drawable.vp2_crown) : null;

                        // read vm.isVipLevel.get()  ?  @drawable/vp2_credit_level_vip_bg  :  @drawable/vp2_credit_level_def_bg
                        vmIsVipLevelLevelBackgroundAndroidDrawableVp2CreditLevelVipBgAndroidDrawableVp2CreditLevelDefBg = ViewDataBinding.getDrawableFromResource(levelBackground, vmIsVipLevelGet ? R.drawable.vp2_credit_level_vip_bg : R.drawable.vp2_credit_level_def_bg);

                        // The score shown is one of two fixed strings: 500 in the VIP state, 398
                        // otherwise.
                        vmIsVipLevelScore = vmIsVipLevelGet ? "500" : "398";

                        vmIsVipLevelDesc = vmIsVipLevelGet ? "已为你提升下款率，提高额度，快下载专属你的通道" : "已为你匹配下款更快，额度更高的资金通道";

                        // read vm.isVipLevel.get()  ?  View.GONE  :  View.VISIBLE
                        vmIsVipLevelPayButtonVisibility = vmIsVipLevelGet ? View.GONE : View.VISIBLE;
            }
        }

        // Runs when isVipLevel, the model or a full pass is dirty. Example: flag true gives a
        // crown at the title's start, the VIP background and a GONE pay button. Flag false removes
        // the crown and makes the pay button VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvCreditTitle, vmIsVipLevelTvCreditTitleAndroidDrawableVp2CrownAndroidnull);
            TextViewBindingAdapter.setText(this.tvCreditTitle, vmIsVipLevelCreditTitle);
            this.tvPayButton.setVisibility(vmIsVipLevelPayButtonVisibility);
            ImageViewBindingAdapter.setImageDrawable(levelBackground, vmIsVipLevelLevelBackgroundAndroidDrawableVp2CreditLevelVipBgAndroidDrawableVp2CreditLevelDefBg);
            TextViewBindingAdapter.setText(this.tvScore, vmIsVipLevelScore);
            TextViewBindingAdapter.setText(this.tvDesc, vmIsVipLevelDesc);
        }
        // Click and pull-to-refresh are rebound only when the model changes or on a full pass.
        // With no model, both adapters receive null.
        if ((dirtyFlags & 0x18L) != 0) {
                ClickBindingAdapter.setOnClick(this.tvPayButton, vmOnClickToPayListener, false, 0L);
                SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, vmRetryCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null Boolean into false. A missing vm or an unset isLoading
                // therefore stops the refresh indicator.
                SwipeRefreshBindingAdapter.isRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet);
        }
        // Hands the list and its item layout choice to the RecyclerView helper whenever the list
        // slot, the model or a full pass is dirty. The trailing null arguments pass nothing for
        // the helper's optional parameters.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(vmProductItemBinding), vmItems, null, null, null, null);
        }
    }

    /**
     * Forwards pay clicks to one model at a time, set through setValue from executeBindings.
     */
    public static class PayClickListener  implements android.view.View.OnClickListener{
        private com.module.vip.ui.model.VP2ExclusiveViewModel value;
        // returns null when no view model is bound, so no listener gets attached
        public VipExclusiveBinding.PayClickListener setValue(com.module.vip.ui.model.VP2ExclusiveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set before
            // this listener is handed to the view.
            this.value.onClickToPay(arg0);
        }
    }
}
