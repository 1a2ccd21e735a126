/*
 * Declares the binding type for the user centre screen. It has four public views fixed at
 * construction and a bindable user-model slot that subclasses write and callers read with
 * getUserVM. An abstract setUserVM is left for the subclass to store and bind the model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.product.productlib.ui.usercenter.ShUserViewModel;

/**
 * Binding of one_fragment_user_sh15: the views with an id, and the userVM variable (Sh15UserBindingImpl binds them).
 */
public abstract class Sh15UserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setUserVM runs, and getUserVM returns it as is.
     */
    @Bindable
    protected ShUserViewModel mUserVM;

    /**
     * The views arrive already found in the inflated layout. localFieldCount is how many
     * observables the subclass may track.
     */
    protected Sh15UserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivAvatar,
            LinearLayout llMenu, TextView tvPhone, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llMenu = llMenu;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    public abstract void setUserVM(@Nullable ShUserViewModel userVM);

    @Nullable
    public ShUserViewModel getUserVM() {
        return mUserVM;
    }
}
