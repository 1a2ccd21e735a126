package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibelia.frame.widget.ShapeTextView;
import com.module.vip.ui.model.VPHomeViewModel;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binding of vp3_fragment_home (VipHome3Binding binds it): the banner and refresh layout its fragment looks up, the
 * lists and the top card's button its binding sets, and the homeVm variable. The titles, which nothing binds, are
 * looked up by id.
 */
public abstract class VipHome3BindingBase extends ViewDataBinding {
    public final XBanner banner;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvCptj, rvJssh;
    public final ShapeTextView shapeText;

    @Bindable
    protected VPHomeViewModel mHomeVm;

    protected VipHome3BindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            XBanner banner, RecyclerView rvCptj, RecyclerView rvJssh, SwipeRefreshLayout swipeRefresh, TextView title1,
            TextView title2, TextView vp3Title, ShapeTextView shapeText, TextView headerTitle, TextView money) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rvCptj = rvCptj;
        this.rvJssh = rvJssh;
        this.swipeRefresh = swipeRefresh;
        this.shapeText = shapeText;
    }

    public abstract void setHomeVm(@Nullable VPHomeViewModel homeVm);
}
