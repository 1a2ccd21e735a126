/*
 * Declares the binding type for a product row layout. It has eight public view fields fixed at
 * construction, a bindable product-model slot, and an abstract setVm that a subclass implements to
 * store and bind the model. No getter is declared here, so the model is reachable only from
 * subclasses.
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

import com.module.vip.ui.model.ProductItemViewModel;

/**
 * Binding of vp2_item_apply_refund and vp5_item_apply_refund (ProductItemBinding binds them): a refund-guarantee
 * product row, its take-photo views and the vm variable.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {
    public final ImageView takePhotoIcon;
    public final ImageView leftImage;
    public final ImageView logoPictureImage;
    public final ImageView takePhotoLayout;
    public final LinearLayout layout1;
    public final LinearLayout applyStatusLayout;
    public final TextView amountTextView;
    public final TextView rateText;

    /**
     * Only the subclass's setVm writes this, and it is null until set.
     */
    @Bindable
    protected ProductItemViewModel mVm;

    /**
     * The views arrive already found in the inflated layout, in the same order as the fields are
     * declared. localFieldCount is how many observables the subclass may track.
     */
    protected ProductItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView takePhotoIcon, ImageView leftImage, ImageView logoPictureImage, ImageView takePhotoLayout,
            LinearLayout layout1, LinearLayout applyStatusLayout, TextView amountTextView, TextView rateText) {
        super(bindingComponent, root, localFieldCount);
        this.takePhotoIcon = takePhotoIcon;
        this.leftImage = leftImage;
        this.logoPictureImage = logoPictureImage;
        this.takePhotoLayout = takePhotoLayout;
        this.layout1 = layout1;
        this.applyStatusLayout = applyStatusLayout;
        this.amountTextView = amountTextView;
        this.rateText = rateText;
    }

    public abstract void setVm(@Nullable ProductItemViewModel vm);
}
