package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;

/** Binding of vp2_fragment_home (DC_VIP102, a later issue): the views VP2HomeFragment looks up. */
public abstract class AbstractVipHomeBinding extends ViewDataBinding {
    public final XBanner banner;
    public final ViewPager headViewPager;
    public final View headerLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvProduct;
    public final ViewFlipper viewFlipper;

    protected AbstractVipHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, XBanner banner,
            ViewPager headViewPager, View headerLayout, SwipeRefreshLayout refreshLayout, RecyclerView rvProduct,
            ViewFlipper viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.headViewPager = headViewPager;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.rvProduct = rvProduct;
        this.viewFlipper = viewFlipper;
    }
}
