/*
 * Abstract data-binding base for the home fragment that holds the banner, lists, titles, flipper
 * and pager found in the layout, and declares the homeVm variable. A concrete subclass passes
 * every view through the constructor and implements setHomeVm.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.module.vip.ui.model.VP2HomeViewModel;
import com.stx.xhb.xbanner.XBanner;

/**
 * Base of VipHomeBinding (vp2_fragment_home): the views VP2HomeFragment and the binding use, and the homeVm variable.
 * The three unbound texts tv1..tv3 are passed by the binding but not kept.
 */
public abstract class AbstractVipHomeBinding extends ViewDataBinding {
    public final XBanner banner;
    public final TextView moreButton;
    /**
     * jsshHeader and headerLayout are typed as plain View, so callers reach only View methods on
     * them without a cast.
     */
    public final View jsshHeader;
    public final RecyclerView cptjRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvMoney;
    public final TextView jsshTitle;
    public final TextView cptjTitle;
    /**
     * The constructor receives this view as a TextView, but the field is widened to View.
     */
    public final View headerLayout;
    public final ViewFlipper viewFlipper;
    public final ViewPager headViewPager;

    @Bindable
    protected VP2HomeViewModel homeVm;

    /**
     * The arguments are positional: tv1, tv2 and tv3 sit between refreshLayout and tvMoney, so a
     * caller that omits or reorders them shifts every later view into the wrong field.
     */
    protected AbstractVipHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, XBanner banner,
            TextView moreButton, View jsshHeader, RecyclerView cptjRecycler, SwipeRefreshLayout refreshLayout, TextView tv1,
            TextView tv2, TextView tv3, TextView tvMoney, TextView jsshTitle, TextView cptjTitle, TextView headerLayout,
            ViewFlipper viewFlipper, ViewPager headViewPager) {
        // Fields are assigned only after the super constructor has set up the root and the local
        // field count.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.moreButton = moreButton;
        this.jsshHeader = jsshHeader;
        this.cptjRecycler = cptjRecycler;
        this.refreshLayout = refreshLayout;
        this.tvMoney = tvMoney;
        this.jsshTitle = jsshTitle;
        this.cptjTitle = cptjTitle;
        this.headerLayout = headerLayout;
        this.viewFlipper = viewFlipper;
        this.headViewPager = headViewPager;
    }

    public abstract void setHomeVm(@Nullable VP2HomeViewModel homeVm);
}
