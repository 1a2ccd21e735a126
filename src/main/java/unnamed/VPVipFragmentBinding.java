/*
 * Declares the VIP fragment binding's vipVm variable on top of OneFlagBinding; setting the model
 * and binding it are the subclass's work.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.ui.model.VPVipViewModel;

/** Binding of vp_fragment_vip (VpFragmentVipBindingImpl binds it): the vipVm variable. */
public abstract class VPVipFragmentBinding extends OneFlagBinding {
    @Bindable
    protected VPVipViewModel mVipVm;

    protected VPVipFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Accepts null, for example to detach the model.
     */
    public abstract void setVipVm(@Nullable VPVipViewModel vipVm);
}
