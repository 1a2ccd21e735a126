/*
 * Exposes the five views with ids in the best-seller detail layout and holds that screen's detail
 * view model. The subclass passes the views in through the constructor, implements the setter and
 * reads the protected field during binding. The getter returns the last value set, or null before
 * any.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.product.twolib.ui.bestseller.StoreBestSellerDetailVm;
import com.stx.xhb.xbanner.XBanner;

/** Binding of store_activity_best_seller_detail (variable bsDetailsActivityVm); the views with an id are fields. */
public abstract class StoreActivityBestSellerDetailBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final RecyclerView rvLabels;
    @NonNull
    public final RecyclerView rvPics;
    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected StoreBestSellerDetailVm mBsDetailsActivityVm;

    /**
     * The views arrive already cast from the subclass's bindings array; localFieldCount is the
     * number of observables the subclass registers.
     */
    protected StoreActivityBestSellerDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, XBanner banner, RelativeLayout backLayout, RecyclerView rvLabels, RecyclerView rvPics, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.backLayout = backLayout;
        this.rvLabels = rvLabels;
        this.rvPics = rvPics;
        this.tvPrice = tvPrice;
    }

    /**
     * The subclass implementation also flags a rebind.
     */
    public abstract void setBsDetailsActivityVm(@Nullable StoreBestSellerDetailVm bsDetailsActivityVm);

    @Nullable
    public StoreBestSellerDetailVm getBsDetailsActivityVm() {
        return mBsDetailsActivityVm;
    }
}
