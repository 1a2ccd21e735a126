/*
 * Declares the UI5 home binding's public view fields and its homeVm variable, and leaves setHomeVm
 * and all binding logic to the subclass. The constructor receives the layout's views in a fixed
 * order and keeps eleven of them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VP2HomeViewModel;
import com.stx.xhb.xbanner.XBanner;

/**
 * Base of VipHome5Binding (vp5_fragment_home): the views VP5HomeFragment and the binding use, and the homeVm variable.
 * The unbound guide, row and texts the binding passes are not kept.
 */
public abstract class VP5HomeBinding extends ViewDataBinding {
    public final XBanner banner;
    public final CardView cptjCard;
    public final ConstraintLayout layoutCptj;
    public final FrameLayout flItem1;
    public final FrameLayout flItem2;
    public final FrameLayout flItem3;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView layoutJssh;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final ViewFlipper viewFlipper;

    /**
     * Set by the subclass's setHomeVm; it is protected so that the subclass can read it while
     * binding.
     */
    @Bindable
    protected VP2HomeViewModel mHomeVm;

    protected VP5HomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, XBanner banner,
            CardView cptjCard, Guideline guideLine, LinearLayout layout1, ConstraintLayout layoutCptj, FrameLayout flItem1,
            FrameLayout flItem2, FrameLayout flItem3, SwipeRefreshLayout refreshLayout, TextView tv1, TextView tv2,
            TextView tv3, TextView layoutJssh, TextView tvTitle, TextView tvPrice, ViewFlipper viewFlipper) {
        // localFieldCount comes from the subclass, which owns the observable registrations.
        super(bindingComponent, root, localFieldCount);
        // A subclass passes the views positionally, so any change to this parameter order must be
        // matched in its super call.
        this.banner = banner;
        this.cptjCard = cptjCard;
        this.layoutCptj = layoutCptj;
        this.flItem1 = flItem1;
        this.flItem2 = flItem2;
        this.flItem3 = flItem3;
        this.refreshLayout = refreshLayout;
        this.layoutJssh = layoutJssh;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setHomeVm(@Nullable VP2HomeViewModel homeVm);
}
