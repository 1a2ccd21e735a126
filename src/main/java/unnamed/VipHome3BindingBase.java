package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.ui.model.VPHomeViewModel;
import com.stx.xhb.xbanner.XBanner;

/** Binding of vp3_fragment_home: the banner and refresh layout its fragment looks up, and the homeVm variable. */
public abstract class VipHome3BindingBase extends ViewDataBinding {
    public final XBanner banner;
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected VPHomeViewModel mHomeVm;

    protected VipHome3BindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            XBanner banner, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setHomeVm(@Nullable VPHomeViewModel homeVm);
}
