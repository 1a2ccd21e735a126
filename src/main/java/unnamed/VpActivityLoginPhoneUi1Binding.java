/*
 * Base of the phone-number page binding: it declares loginVm as a bindable field and leaves
 * setLoginVm to VpActivityLoginPhoneUi1BindingImpl, which the UI3 binding reuses by extending it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

/** Binding of vp_activity_login_phone_ui1 (variable loginVm; VpActivityLoginPhoneUi1BindingImpl binds it). */
public abstract class VpActivityLoginPhoneUi1Binding extends OneFlagBinding {
    /**
     * Read by the subclass's listeners at event time; it may be null.
     */
    @Bindable
    protected VPLoginPhoneActivityViewModel mLoginVm;

    protected VpActivityLoginPhoneUi1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLoginVm(@Nullable VPLoginPhoneActivityViewModel loginVm);
}
