/*
 * Binds a second home screen layout to a VP2HomeViewModel and feeds one item into each of three
 * included item bindings through their setVm. Changes arrive as dirty bits: setHomeVm and
 * invalidateAll set them directly, and the seven observables registered under local ids 0 to 6 set
 * bit 1 << id through onFieldChange. executeBindings takes and clears the bits under the lock and
 * recomputes only the groups whose masks overlap them. It then writes the views and finally runs
 * the child bindings, so items handed over by setVm are bound in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the three children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VP2HomeViewModel;
import com.module.vip.ui.model.ProductItemViewModel;

public class VipHome5Binding extends VP5HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 21 binding slots. Slots 5, 6 and 7 each hold one included layout, whose
        // bindings fill slots 11, 12 and 13. The second and third slots reuse one item layout, so
        // both children have the VipHome5Item2Binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(5, new String[]{"vp5_item_bkzq1"}, new int[]{11}, new int[]{R.layout.vp5_item_bkzq1});
        sIncludes.setIncludes(6, new String[]{"vp5_item_bkzq2"}, new int[]{12}, new int[]{R.layout.vp5_item_bkzq2});
        sIncludes.setIncludes(7, new String[]{"vp5_item_bkzq2"}, new int[]{13}, new int[]{R.layout.vp5_item_bkzq2});
        // Slots 14 to 20 are located by view id instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.layout1, 19);
        sViewsWithIds.put(R.id.view_flipper, 20);
    }

    // views
    @NonNull
    private final RecyclerView rvItems;
    @NonNull
    private final TextView tvAction;
    @Nullable
    private final VipHome5Item1Binding itemBkzq1Binding;
    @Nullable
    private final VipHome5Item2Binding itemBkzq2Binding;
    @Nullable
    private final VipHome5Item2Binding itemBkzq3Binding;
    // 脏标志位
    private long dirtyFlags = -1;

    public VipHome5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one. The returned array also carries the three child
        // bindings created for the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private VipHome5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the local ids 0 to 6 that onFieldChange handles.
        super(bindingComponent, root, 7, (com.stx.xhb.xbanner.XBanner) bindings[8], (CardView) bindings[14], (Guideline) bindings[16], (LinearLayout) bindings[19], (ConstraintLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (FrameLayout) bindings[7], (SwipeRefreshLayout) bindings[0], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[3], (ViewFlipper) bindings[20]);
        this.banner.setTag(null);
        this.cptjCard.setTag(null);
        this.flItem1.setTag(null);
        this.flItem2.setTag(null);
        this.flItem3.setTag(null);
        this.rvItems = (RecyclerView) bindings[10];
        this.rvItems.setTag(null);
        this.tvAction = (TextView) bindings[2];
        this.tvAction.setTag(null);
        this.itemBkzq1Binding = (VipHome5Item1Binding) bindings[11];
        // Registering each child as contained ties its rebind requests to this binding. This
        // binding then runs each child at the end of executeBindings.
        setContainedBinding(this.itemBkzq1Binding);
        this.itemBkzq2Binding = (VipHome5Item2Binding) bindings[12];
        setContainedBinding(this.itemBkzq2Binding);
        this.itemBkzq3Binding = (VipHome5Item2Binding) bindings[13];
        setContainedBinding(this.itemBkzq3Binding);
        this.tvTitle.setTag(null);
        this.layoutJssh.setTag(null);
        this.tvPrice.setTag(null);
        this.layoutCptj.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so this forces a full refresh. Each child is invalidated as
            // well, so its own views are rebuilt when executeBindingsOn runs it.
            dirtyFlags = 0x100L;
        }
        this.itemBkzq1Binding.invalidateAll();
        this.itemBkzq2Binding.invalidateAll();
        this.itemBkzq3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children only run from this binding's pass, so pending work in any of them counts as
        // pending here.
        if (this.itemBkzq1Binding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBkzq2Binding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBkzq3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeVm == variableId) {
            setHomeVm((VP2HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable VP2HomeViewModel HomeVm) {
        this.mHomeVm = HomeVm;
        synchronized (this) {
            // 0x80 sits in every mask, so a new model re-registers all seven observables and gives
            // each slot its new item.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each child, so all four bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBkzq1Binding.setLifecycleOwner(lifecycleOwner);
        this.itemBkzq2Binding.setLifecycleOwner(lifecycleOwner);
        this.itemBkzq3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 cptjSecondItem, 1 jsshItems, 2 cptjFirstItem,
        // 3 cptjThirdItem, 4 cptjItems, 5 bannerVisibility, 6 priceText. Each handler sets bit 1
        // << id.
        switch (localFieldId) {
            case 0:
                return onChangeHomeVmVmBKZQ2((ObservableField<ProductItemViewModel>) object, fieldId);
            case 1:
                return onChangeHomeVmItemsJSSH((ObservableList<ProductItemViewModel>) object, fieldId);
            case 2:
                return onChangeHomeVmVmBKZQ1((ObservableField<ProductItemViewModel>) object, fieldId);
            case 3:
                return onChangeHomeVmVmBKZQ3((ObservableField<ProductItemViewModel>) object, fieldId);
            case 4:
                return onChangeHomeVmItemsCPTJ((ObservableList<ProductItemViewModel>) object, fieldId);
            case 5:
                return onChangeHomeVmIsShowBanner((ObservableInt) object, fieldId);
            case 6:
                return onChangeHomeVmTopDataMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeVmVmBKZQ2(ObservableField<ProductItemViewModel> HomeVmVmBKZQ2, int fieldId) {
        // Fires when cptjSecondItem is set to another item or to null. Changes inside the item
        // itself are not reported under this id.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsCPTJ(ObservableList<ProductItemViewModel> HomeVmItemsCPTJ, int fieldId) {
        // Any edit to cptjItems sets 0x10. Only 0x190 tests that bit, and it covers just the CPTJ
        // card and layout.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmVmBKZQ1(ObservableField<ProductItemViewModel> HomeVmVmBKZQ1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsJSSH(ObservableList<ProductItemViewModel> HomeVmItemsJSSH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmIsShowBanner(ObservableInt HomeVmIsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmTopDataMoney(ObservableField<String> HomeVmTopDataMoney, int fieldId) {
        // Id 6 is the priceText field registered in executeBindings. Its bit, 0x40, is tested only
        // by 0x1c0.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmVmBKZQ3(ObservableField<ProductItemViewModel> HomeVmVmBKZQ3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // 重置
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        VP2HomeViewModel homeVm = mHomeVm;
        String homeVmPriceTextGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ProductItemViewModel> homeVmItemBindingJSSH = null;
        BindingCommand homeVmClickCommand;
        ProductItemViewModel homeVmVmBKZQ2Get;
        int jsshVisibility;
        ProductItemViewModel homeVmVmBKZQ1Get;
        int bkzq1Visibility;
        ProductItemViewModel homeVmVmBKZQ3Get;
        int bkzq3Visibility;
        int homeVmBannerVisibilityGet;
        ObservableList<ProductItemViewModel> homeVmItemsJSSH;
        int cptjVisibility;
        int bkzq2Visibility;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // The click command has no observable of its own. It is re-read only when the model is
            // replaced or everything is invalidated (0x180).
            homeVmClickCommand = (dirtyFlags & 0x180L) != 0 && homeVm != null ? homeVm.clickCommand : null;

            // 0x181 is full refresh, model and second item. Example: setting cptjSecondItem to
            // null gives 0x1, and 0x1 & 0x181 is nonzero. The second slot goes GONE and its child
            // gets setVm(null), while the 0x184 and 0x188 slots stay untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<ProductItemViewModel> homeVmVmBKZQ2;
                if (homeVm != null) {
                    homeVmVmBKZQ2 = homeVm.cptjSecondItem;
                } else {
                    homeVmVmBKZQ2 = null;
                }
                updateRegistration(0, homeVmVmBKZQ2);
                if (homeVmVmBKZQ2 != null) {
                    homeVmVmBKZQ2Get = homeVmVmBKZQ2.get();
                } else {
                    homeVmVmBKZQ2Get = null;
                }
                boolean isBKZQ2Null = homeVmVmBKZQ2Get == null;
                dirtyFlags |= isBKZQ2Null ? 0x400L : 0x200L;
                // a missing item hides its slot
                bkzq2Visibility = isBKZQ2Null ? View.GONE : View.VISIBLE;
            } else {
                homeVmVmBKZQ2Get = null;
                bkzq2Visibility = 0;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (homeVm != null) {
                    homeVmItemsJSSH = homeVm.jsshItems;
                    homeVmItemBindingJSSH = homeVm.jsshItemBinding;
                } else {
                    homeVmItemsJSSH = null;
                    homeVmItemBindingJSSH = null;
                }
                updateRegistration(1, homeVmItemsJSSH);
                // A null list counts as empty. A null model or list hides the JSSH views and still
                // hands null to the adapter.
                boolean isJSSHEmpty = (homeVmItemsJSSH != null ? homeVmItemsJSSH.size() : 0) == 0;
                dirtyFlags |= isJSSHEmpty ? 0x1000L : 0x800L;
                jsshVisibility = isJSSHEmpty ? View.GONE : View.VISIBLE;
            } else {
                homeVmItemsJSSH = null;
                homeVmItemBindingJSSH = null;
                jsshVisibility = 0;
            }

            // The first, second and third slots use bits 0x4, 0x1 and 0x8. These follow their
            // local ids 2, 0 and 3, not their order on screen.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<ProductItemViewModel> homeVmVmBKZQ1;
                if (homeVm != null) {
                    homeVmVmBKZQ1 = homeVm.cptjFirstItem;
                } else {
                    homeVmVmBKZQ1 = null;
                }
                updateRegistration(2, homeVmVmBKZQ1);
                if (homeVmVmBKZQ1 != null) {
                    homeVmVmBKZQ1Get = homeVmVmBKZQ1.get();
                } else {
                    homeVmVmBKZQ1Get = null;
                }
                boolean isBKZQ1Null = homeVmVmBKZQ1Get == null;
                dirtyFlags |= isBKZQ1Null ? 0x10000L : 0x8000L;
                bkzq1Visibility = isBKZQ1Null ? View.GONE : View.VISIBLE;
            } else {
                homeVmVmBKZQ1Get = null;
                bkzq1Visibility = 0;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<ProductItemViewModel> homeVmVmBKZQ3;
                if (homeVm != null) {
                    homeVmVmBKZQ3 = homeVm.cptjThirdItem;
                } else {
                    homeVmVmBKZQ3 = null;
                }
                updateRegistration(3, homeVmVmBKZQ3);
                if (homeVmVmBKZQ3 != null) {
                    homeVmVmBKZQ3Get = homeVmVmBKZQ3.get();
                } else {
                    homeVmVmBKZQ3Get = null;
                }
                boolean isBKZQ3Null = homeVmVmBKZQ3Get == null;
                dirtyFlags |= isBKZQ3Null ? 0x40000L : 0x20000L;
                bkzq3Visibility = isBKZQ3Null ? View.GONE : View.VISIBLE;
            } else {
                homeVmVmBKZQ3Get = null;
                bkzq3Visibility = 0;
            }

            // Only the size of cptjItems is used here; the list itself goes to no adapter in this
            // binding.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableList<ProductItemViewModel> homeVmItemsCPTJ;
                if (homeVm != null) {
                    homeVmItemsCPTJ = homeVm.cptjItems;
                } else {
                    homeVmItemsCPTJ = null;
                }
                updateRegistration(4, homeVmItemsCPTJ);
                boolean isCPTJEmpty = (homeVmItemsCPTJ != null ? homeVmItemsCPTJ.size() : 0) == 0;
                dirtyFlags |= isCPTJEmpty ? 0x4000L : 0x2000L;
                cptjVisibility = isCPTJEmpty ? View.GONE : View.VISIBLE;
            } else {
                cptjVisibility = 0;
            }

            // A null model or field yields 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt homeVmBannerVisibility;
                if (homeVm != null) {
                    homeVmBannerVisibility = homeVm.bannerVisibility;
                } else {
                    homeVmBannerVisibility = null;
                }
                updateRegistration(5, homeVmBannerVisibility);
                if (homeVmBannerVisibility != null) {
                    homeVmBannerVisibilityGet = homeVmBannerVisibility.get();
                } else {
                    homeVmBannerVisibilityGet = 0;
                }
            } else {
                homeVmBannerVisibilityGet = 0;
            }

            // homeVmPriceTextGet starts as null, so a null model or field passes null to the price
            // text setter.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> homeVmPriceText;
                if (homeVm != null) {
                    homeVmPriceText = homeVm.priceText;
                } else {
                    homeVmPriceText = null;
                }
                updateRegistration(6, homeVmPriceText);
                if (homeVmPriceText != null) {
                    homeVmPriceTextGet = homeVmPriceText.get();
                }
            }
        } else {
            homeVmPriceTextGet = null;
            homeVmClickCommand = null;
            homeVmVmBKZQ2Get = null;
            homeVmVmBKZQ1Get = null;
            homeVmVmBKZQ3Get = null;
            homeVmItemsJSSH = null;
            homeVmBannerVisibilityGet = 0;
            cptjVisibility = 0;
            bkzq2Visibility = 0;
            bkzq3Visibility = 0;
            jsshVisibility = 0;
            bkzq1Visibility = 0;
        }

        // Each write is guarded by the mask of its computation, so a view changes only when one of
        // its own inputs changed.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.banner.setVisibility(homeVmBannerVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.cptjCard.setVisibility(cptjVisibility);
            this.layoutCptj.setVisibility(cptjVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.flItem1.setVisibility(bkzq1Visibility);
            // The child gets the item, even null, in the same step that sets the visibility of the
            // slot holding it.
            this.itemBkzq1Binding.setVm(homeVmVmBKZQ1Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.flItem2.setVisibility(bkzq2Visibility);
            itemBkzq2Binding.setVm(homeVmVmBKZQ2Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.flItem3.setVisibility(bkzq3Visibility);
            itemBkzq3Binding.setVm(homeVmVmBKZQ3Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.rvItems.setVisibility(jsshVisibility);
            // The JSSH list and its item binding come from the model together, so a swapped model
            // replaces both in one call. Null is passed for every other adapter option.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvItems,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmItemBindingJSSH),
                    homeVmItemsJSSH, null, null, null, null);
            this.layoutJssh.setVisibility(jsshVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // tvAction is the only view bound to the model's click command.
            ClickBindingAdapter.onClickCommand(this.tvAction, homeVmClickCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, homeVmPriceTextGet);
        }
        // Children run last, after setVm, so the items handed to them in this pass are bound now
        // instead of in a later frame.
        executeBindingsOn(this.itemBkzq1Binding);
        executeBindingsOn(itemBkzq2Binding);
        executeBindingsOn(itemBkzq3Binding);
    }
}
