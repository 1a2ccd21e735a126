/*
 * Declares the home tab's abstract binding. It keeps final references to the banner, the swipe
 * refresh layout, the three product lists with their headers, labels and dividers, the top card
 * and the VIP entry, all handed in by the subclass's constructor. It also holds the homeVm view
 * model for the subclass to bind. Only headerLayout is found here, by id under the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.vip.R;
import com.module.vip.ui.model.VPHomeViewModel;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binding of vp_fragment_home (VipHomeBinding2 binds it): the views its fragment and its binding use, and the homeVm
 * variable. The header, which nothing binds, is looked up by id.
 */
public abstract class VpFragmentHomeBinding extends ViewDataBinding {
    public final XBanner banner;
    public final LinearLayout headerLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ImageView mTopCardImage, mVipImage;
    public final RecyclerView mCptjList, mJsshList, mRkzhList;
    public final TextView mJsshHeader, mCptjHeader, mTopCardButton, mVipEntry;
    public final View mCptjLabel, mCptjDivider, mCptjFooter, mJsshLabel, mJsshDivider;

    @Bindable
    protected VPHomeViewModel mHomeVm;

    /**
     * Arguments must come in exactly this order. Many neighbouring parameters share a type, so a
     * swap still compiles but stores the wrong view in a field.
     */
    protected VpFragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            XBanner banner, ImageView topCardImage, ImageView vipImage, RecyclerView cptjList, RecyclerView jsshList,
            RecyclerView rkzhList, SwipeRefreshLayout swipeRefreshLayout, TextView tvAmount, TextView jsshHeader,
            TextView tvTextOfMaxAmount, TextView cptjHeader, TextView tvTitle, TextView topCardButton,
            TextView vipEntry, View viewLine, View cptjLabel, View cptjDivider, View cptjFooter, View jsshLabel,
            View jsshDivider) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        // Null when the inflated layout has no view with id header_layout, because findViewById
        // returns null in that case.
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.mTopCardImage = topCardImage;
        this.mVipImage = vipImage;
        this.mCptjList = cptjList;
        this.mJsshList = jsshList;
        this.mRkzhList = rkzhList;
        this.mJsshHeader = jsshHeader;
        this.mCptjHeader = cptjHeader;
        this.mTopCardButton = topCardButton;
        this.mVipEntry = vipEntry;
        this.mCptjLabel = cptjLabel;
        this.mCptjDivider = cptjDivider;
        this.mCptjFooter = cptjFooter;
        this.mJsshLabel = jsshLabel;
        this.mJsshDivider = jsshDivider;
    }

    public abstract void setHomeVm(@Nullable VPHomeViewModel homeVm);
}
