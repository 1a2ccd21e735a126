/*
 * Base of the code-page binding: it declares loginVm as a bindable field and leaves setLoginVm to
 * VpActivityLoginCodeBindingImpl, which stores it and invalidates the whole binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

/** Binding of vp_activity_login_code (variable loginVm; VpActivityLoginCodeBindingImpl binds it). */
public abstract class VpActivityLoginCodeBinding extends OneFlagBinding {
    /**
     * Read by the subclass's listeners at event time; it may be null.
     */
    @Bindable
    protected VPLoginPhoneActivityViewModel mLoginVm;

    protected VpActivityLoginCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLoginVm(@Nullable VPLoginPhoneActivityViewModel loginVm);
}
