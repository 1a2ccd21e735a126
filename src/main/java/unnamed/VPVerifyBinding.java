/*
 * Holds the verify page's toolbar and red-packet image as public views, plus the verifyVm variable
 * that the subclass's setVerifyVm fills. All binding work is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.ui.model.VPVerifyViewModel;

/** Binding of vp_activity_verify and the UI2/UI5 vp2_/vp5_activity_verify (variable verifyVm; VpActivityVerifyBindingImpl binds it): its toolbar and red packet. */
public abstract class VPVerifyBinding extends OneFlagBinding {
    @NonNull
    public final ImageView ivHongbao;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected VPVerifyViewModel mVerifyVm;

    protected VPVerifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivHongbao, Toolbar toolbar) {
        // Both views are stored as passed; the @NonNull fields expect the subclass to supply
        // non-null views.
        super(bindingComponent, root, localFieldCount);
        this.ivHongbao = ivHongbao;
        this.toolbar = toolbar;
    }

    public abstract void setVerifyVm(@Nullable VPVerifyViewModel verifyVm);
}
