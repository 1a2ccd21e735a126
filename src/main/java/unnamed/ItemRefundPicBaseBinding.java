/*
 * Abstract data-binding base for one refund picture row that keeps the image view and declares the
 * refund item variable. A subclass implements setItemRefundPicVm to load the picture from that
 * model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VPRefundDetailItemViewModel;

/** Binding of vp_item_refund_pic (ItemRefundPicBinding binds it): the picture and the itemRefundPicVm variable. */
public abstract class ItemRefundPicBaseBinding extends ViewDataBinding {
    public final ImageView mImgPic;

    @Bindable
    protected VPRefundDetailItemViewModel mItemRefundPicVm;

    protected ItemRefundPicBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgPic) {
        super(bindingComponent, root, localFieldCount);
        // The image comes from the imgPic argument and stays fixed for this binding's lifetime.
        this.mImgPic = imgPic;
    }

    public abstract void setItemRefundPicVm(@Nullable VPRefundDetailItemViewModel itemRefundPicVm);
}
