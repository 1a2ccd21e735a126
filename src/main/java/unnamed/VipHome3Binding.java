/*
 * Binds a home screen layout to a VPHomeViewModel: the model's observable lists, text fields and
 * banner visibility drive the visibility, text, click handling and list adapters of the views held
 * here and in the base class. Every change only sets a bit in dirtyFlags and asks for a rebind,
 * whether it comes from a new model passed to setHomeVm or from a change event routed through
 * onFieldChange. executeBindings later takes and clears the bits under the object lock and
 * recomputes only the view groups whose bit masks overlap them. While computing, it calls
 * updateRegistration so each observable it reads is watched under a fixed local id from 0 to 6,
 * and a change under id n sets bit 1 << n. The constructor ends with invalidateAll so the first
 * pass binds every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPHomeViewModel;
import com.module.vip.ui.model.ProductItemViewModel;

public class VipHome3Binding extends VipHome3BindingBase {

    /*Included layouts*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    /*View ids map*/
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts, so mapBindings gets null and only walks this layout's own views.
        includes = null;
        // Views found by their id land in slots 9 to 13 of the bindings array. None of these slots
        // is written in executeBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vp3_title, 9);
        viewIdMap.put(R.id.vp_home3_header_title, 10);
        viewIdMap.put(R.id.vp_home3_money, 11);
        viewIdMap.put(R.id.title1, 12);
        viewIdMap.put(R.id.title2, 13);
    }

    // views
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final ConstraintLayout layoutLeft;
    @NonNull
    private final ConstraintLayout layoutRight;
    @NonNull
    private final TextView tvTitleBadge;
    // 脏标志位
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root once and returns a 14-slot array (indexes 0 to 13),
     * which the private constructor casts into typed views. The count is the highest slot used,
     * 13, plus one.
     */
    public VipHome3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private VipHome3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 equals the seven observable local ids, 0 to 6, that onFieldChange dispatches.
        // Slots 9 to 13 come from viewIdMap and the others from the layout's binding tags.
        super(bindingComponent, root, 7
                , (com.stx.xhb.xbanner.XBanner) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (com.mibelia.frame.widget.ShapeTextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Each bound view has its binding tag cleared once it has been mapped. setRootTag then
        // marks the root so the binding can be found from its view.
        this.banner.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.layoutLeft = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutLeft.setTag(null);
        this.layoutRight = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutRight.setTag(null);
        this.tvTitleBadge = (android.widget.TextView) bindings[7];
        this.tvTitleBadge.setTag(null);
        this.rvCptj.setTag(null);
        this.rvJssh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.shapeText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass, so every
        // view is bound once before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit, and every mask tested in executeBindings (0x182,
            // 0x188, 0x190, 0x1a0, 0x1e5, 0x1ff) contains it, so the next pass recomputes and
            // re-registers everything. Plain assignment drops any other pending bits, which loses
            // nothing because all work is redone.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the -1 the field holds before the constructor calls
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // homeVm is the only variable known here. Any other id returns false to report that
        // nothing was set.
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
            // Bit 0x80 stands for the model reference and sits in every mask. A new or null model
            // therefore rebinds every view and moves all seven registrations to the new model's
            // fields, or drops them.
            dirtyFlags |= 0x80L;
        }
        // This binding is itself observable, so listeners on it learn that homeVm changed.
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument given to updateRegistration in executeBindings: 0
        // minimum rate, 1 CPTJ list, 2 success rate, 3 JSSH list, 4 banner visibility, 5 top card
        // list, 6 rate unit. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHomeVmItemsTopCardGetInt0MinimumInterestRate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHomeVmItemsCPTJ((ObservableList<ProductItemViewModel>) object, fieldId);
            case 2:
                return onChangeHomeVmItemsTopCardGetInt0LoanSuccessRate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHomeVmItemsJSSH((ObservableList<ProductItemViewModel>) object, fieldId);
            case 4:
                return onChangeHomeVmIsShowBanner((ObservableInt) object, fieldId);
            case 5:
                return onChangeHomeVmItemsTopCard((ObservableList<ProductItemViewModel>) object, fieldId);
            case 6:
                return onChangeHomeVmItemsTopCardGetInt0InterestRateUnit((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCardGetInt0MinimumInterestRate(ObservableField<String> HomeVmItemsTopCardGetInt0MinimumInterestRate, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField reports when its value is set. Any
        // other property id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsCPTJ(ObservableList<ProductItemViewModel> HomeVmItemsCPTJ, int fieldId) {
        // List listeners report every insert, removal, move or change with BR._all, so any edit to
        // the CPTJ list sets 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCardGetInt0LoanSuccessRate(ObservableField<String> HomeVmItemsTopCardGetInt0LoanSuccessRate, int fieldId) {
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
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmIsShowBanner(ObservableInt HomeVmIsShowBanner, int fieldId) {
        // Only mask 0x190 tests bit 0x10, so a banner visibility change rebinds nothing but the
        // banner.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCard(ObservableList<ProductItemViewModel> HomeVmItemsTopCard, int fieldId) {
        // 0x20 is in both 0x1e5 and 0x1a0, so a change to the top card list rebuilds the subtitle
        // text, re-registers the first item's fields and refreshes the click command.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeVmItemsTopCardGetInt0InterestRateUnit(ObservableField<String> HomeVmItemsTopCardGetInt0InterestRateUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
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
        VPHomeViewModel homeVm = mHomeVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ProductItemViewModel> homeVmItemBindingCPTJ;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ProductItemViewModel> homeVmItemBindingJSSH;
        int homeVmBannerVisibilityGet;
        BindingCommand homeVmItemsTopCard0ClickCommand;
        ObservableList<ProductItemViewModel> homeVmItemsCPTJ;
        ObservableList<ProductItemViewModel> homeVmItemsJSSH;
        String topCardText;
        int jsshVisibility;
        int cptjVisibility;

        // 0x1ff covers all nine source bits, 0x1 to 0x80 plus 0x100. Every view write further down
        // is guarded by the same mask as the value it uses, so a value only reaches a view in the
        // pass that computed it.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x182 is full refresh, model and CPTJ list. Example: adding an item to the list
            // gives 0x2, and 0x2 & 0x182 = 0x2, so this block runs while the JSSH block (0x188) is
            // skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                if (homeVm != null) {
                    homeVmItemsCPTJ = homeVm.cptjItems;
                    homeVmItemBindingCPTJ = homeVm.cptjItemBinding;
                } else {
                    homeVmItemsCPTJ = null;
                    homeVmItemBindingCPTJ = null;
                }
                // Pointing id 1 at the current list, or at null, drops the listener on any earlier
                // list, so a replaced list no longer triggers rebinds.
                updateRegistration(1, homeVmItemsCPTJ);
                // A null list counts as size 0, so a null model or list hides the section in the
                // same way.
                boolean hasItemsCPTJ = (homeVmItemsCPTJ != null ? homeVmItemsCPTJ.size() : 0) != 0;
                dirtyFlags |= hasItemsCPTJ ? 0x1000L : 0x800L;
                // an empty list hides the section
                cptjVisibility = hasItemsCPTJ ? View.VISIBLE : View.GONE;
            } else {
                homeVmItemsCPTJ = null;
                homeVmItemBindingCPTJ = null;
                cptjVisibility = 0;
            }

            // 0x188 is full refresh, model and JSSH list. It drives the right-hand layout, the
            // title badge and the JSSH list.
            if ((dirtyFlags & 0x188L) != 0) {
                if (homeVm != null) {
                    homeVmItemsJSSH = homeVm.jsshItems;
                    homeVmItemBindingJSSH = homeVm.jsshItemBinding;
                } else {
                    homeVmItemsJSSH = null;
                    homeVmItemBindingJSSH = null;
                }
                updateRegistration(3, homeVmItemsJSSH);
                boolean hasItemsJSSH = (homeVmItemsJSSH != null ? homeVmItemsJSSH.size() : 0) != 0;
                dirtyFlags |= hasItemsJSSH ? 0x400L : 0x200L;
                jsshVisibility = hasItemsJSSH ? View.VISIBLE : View.GONE;
            } else {
                homeVmItemsJSSH = null;
                homeVmItemBindingJSSH = null;
                jsshVisibility = 0;
            }

            // 0x190 catches model swaps and banner ObservableInt changes. A null model or field
            // yields 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt homeVmBannerVisibility;
                if (homeVm != null) {
                    homeVmBannerVisibility = homeVm.bannerVisibility;
                } else {
                    homeVmBannerVisibility = null;
                }
                updateRegistration(4, homeVmBannerVisibility);
                if (homeVmBannerVisibility != null) {
                    homeVmBannerVisibilityGet = homeVmBannerVisibility.get();
                } else {
                    homeVmBannerVisibilityGet = 0;
                }
            } else {
                homeVmBannerVisibilityGet = 0;
            }

            // 0x1e5 is full refresh, model, rate unit (0x40), top card list (0x20), success rate
            // (0x4) and minimum rate (0x1). Example: changing only the first item's success rate
            // gives 0x4, which passes here but fails 0x1a0. The subtitle text is rebuilt, and the
            // click command already attached stays as it was.
            if ((dirtyFlags & 0x1e5L) != 0) {
                ObservableList<ProductItemViewModel> homeVmItemsTopCard;
                if (homeVm != null) {
                    homeVmItemsTopCard = homeVm.topCardItems;
                } else {
                    homeVmItemsTopCard = null;
                }
                updateRegistration(5, homeVmItemsTopCard);
                ProductItemViewModel homeVmItemsTopCard0;
                if (homeVmItemsTopCard != null && !homeVmItemsTopCard.isEmpty()) {
                    // An empty list (as the view model starts) gives no first item. Only the
                    // first item is used.
                    homeVmItemsTopCard0 = homeVmItemsTopCard.get(0);
                } else {
                    homeVmItemsTopCard0 = null;
                }
                ObservableField<String> homeVmItemsTopCard0MinimumInterestRate;
                ObservableField<String> homeVmItemsTopCard0LoanSuccessRate;
                ObservableField<String> homeVmItemsTopCard0InterestRateUnit;
                if (homeVmItemsTopCard0 != null) {
                    homeVmItemsTopCard0MinimumInterestRate = homeVmItemsTopCard0.minInterestRate;
                    homeVmItemsTopCard0LoanSuccessRate = homeVmItemsTopCard0.successRate;
                    homeVmItemsTopCard0InterestRateUnit = homeVmItemsTopCard0.interestRateUnitText;
                } else {
                    homeVmItemsTopCard0InterestRateUnit = null;
                    homeVmItemsTopCard0MinimumInterestRate = null;
                    homeVmItemsTopCard0LoanSuccessRate = null;
                }
                // All three ids are re-registered on each pass through this block. When the first
                // item is replaced or the list empties, the listeners move to the new item's
                // fields or are dropped.
                updateRegistration(0, homeVmItemsTopCard0MinimumInterestRate);
                updateRegistration(2, homeVmItemsTopCard0LoanSuccessRate);
                updateRegistration(6, homeVmItemsTopCard0InterestRateUnit);
                String minimumInterestRate = homeVmItemsTopCard0MinimumInterestRate != null ? homeVmItemsTopCard0MinimumInterestRate.get() : null;
                String loanSuccessRate = homeVmItemsTopCard0LoanSuccessRate != null ? homeVmItemsTopCard0LoanSuccessRate.get() : null;
                String interestRateUnit = homeVmItemsTopCard0InterestRateUnit != null ? homeVmItemsTopCard0InterestRateUnit.get() : null;
                // The text is the unit, then the minimum rate, then a fixed literal that starts
                // with %, then the success rate and a closing %. Example: unit "A", minimum "3.6"
                // and success "95" give "A3.6" + literal + "95%".
                topCardText = interestRateUnit + minimumInterestRate
                        + "%\u8d77, \u901a\u8fc7\u7387\u6700\u9ad8"
                        + loanSuccessRate + "%";
                // The command is read only when the model or the top card list changed (0x1a0). It
                // is applied under that same mask, so field-only changes never replace it.
                if ((dirtyFlags & 0x1a0L) != 0 && homeVmItemsTopCard0 != null) {
                    homeVmItemsTopCard0ClickCommand = homeVmItemsTopCard0.clickCommand;
                } else {
                    homeVmItemsTopCard0ClickCommand = null;
                }
            } else {
                homeVmItemsTopCard0ClickCommand = null;
                topCardText = null;
            }
        } else {
            homeVmItemsTopCard0ClickCommand = null;
            jsshVisibility = 0;
            homeVmItemBindingCPTJ = null;
            topCardText = null;
            homeVmItemBindingJSSH = null;
            homeVmBannerVisibilityGet = 0;
            cptjVisibility = 0;
            homeVmItemsJSSH = null;
            homeVmItemsCPTJ = null;
        }

        // The banner's visibility comes straight from the model's int, with no mapping.
        if ((dirtyFlags & 0x190L) != 0) {
            this.banner.setVisibility(homeVmBannerVisibilityGet);
        }
        if ((dirtyFlags & 0x1e5L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, topCardText);
        }
        // The first top card item's command goes to both the subtitle and the shape text. Null is
        // passed when the list is empty or the model is null.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvSubtitle, homeVmItemsTopCard0ClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shapeText, homeVmItemsTopCard0ClickCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.layoutLeft.setVisibility(cptjVisibility);
            this.rvCptj.setVisibility(cptjVisibility);
            // The item binding and the list are handed over in one call, so a swapped model
            // replaces both together. Null is passed for every remaining adapter option.
            me.tatarka.bindingcollectionadapter2.
                    BindingRecyclerViewAdapters.setAdapter(this.rvCptj,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmItemBindingCPTJ),
                    homeVmItemsCPTJ, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.layoutRight.setVisibility(jsshVisibility);
            // The title badge shares the JSSH visibility, so it hides along with the right-hand
            // list.
            this.tvTitleBadge.setVisibility(jsshVisibility);
            this.rvJssh.setVisibility(jsshVisibility);
            me.tatarka.bindingcollectionadapter2.
                    BindingRecyclerViewAdapters.setAdapter(this.rvJssh,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmItemBindingJSSH),
                    homeVmItemsJSSH, null, null, null, null);
        }
    }
}
