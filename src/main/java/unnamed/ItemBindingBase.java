/*
 * Abstract data-binding base for a row of the recommended-products dialog. It keeps the row's
 * card, logo, labels, name, success rate and VIP badge, and declares the product item variable. A
 * concrete subclass implements setItemProductVm and binds each view from that model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibelia.frame.widget.ShapeRelativeLayout;
import com.module.vip.ui.model.ProductItemViewModel;

/**
 * Base of VipProductItemBinding (vp2_item_jrtj, a row of the recommended-products dialog): the views it binds, and the
 * itemProductVm variable. The button text tv_btn is passed but not kept.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final CardView backgroundCard;
    public final ImageView logoImageView;
    public final TextView firstLabelView;
    public final TextView secondLabelView;
    public final TextView productNameView;
    public final TextView successRateView;
    /**
     * The VIP badge is a ShapeRelativeLayout, so a subclass can show or hide the whole badge
     * through this one field.
     */
    public final ShapeRelativeLayout vipBadgeLayout;

    /**
     * The field has an m prefix, but its setter is setItemProductVm, without the prefix.
     */
    @Bindable
    protected ProductItemViewModel mItemProductVm;

    /**
     * The arguments are positional, and tvBtn comes fourth, between firstLabelView and
     * secondLabelView. A caller must keep that slot even though the value is dropped, or the later
     * views land in the wrong fields.
     */
    protected ItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView backgroundCard, ImageView logoImageView, TextView firstLabelView, TextView tvBtn,
            TextView secondLabelView, TextView productNameView, TextView successRateView,
            ShapeRelativeLayout vipBadgeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundCard = backgroundCard;
        this.logoImageView = logoImageView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.productNameView = productNameView;
        this.successRateView = successRateView;
        this.vipBadgeLayout = vipBadgeLayout;
    }

    public abstract void setItemProductVm(@Nullable ProductItemViewModel itemProductVm);
}
