/*
 * Abstract data-binding base for the login-phone screen that keeps the bindings of its two
 * included pages and declares the loginVm variable. A concrete subclass implements setLoginVm and
 * does the binding itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.vip.ui.model.VPLoginPhoneActivityViewModel;

/** Binding of vp_activity_login_phone (variable loginVm): its two included pages, UI1 and UI3 (LoginPhoneActivityBinding binds them). */
public abstract class AbstractLoginPhoneActivityBinding extends ViewDataBinding {
    public final VpActivityLoginPhoneUi1Binding layoutUi1;
    public final VpActivityLoginPhoneUi3Binding layoutUi3;
    @Bindable
    protected VPLoginPhoneActivityViewModel loginVm;

    protected AbstractLoginPhoneActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            VpActivityLoginPhoneUi1Binding layoutUi1, VpActivityLoginPhoneUi3Binding layoutUi3) {
        super(bindingComponent, root, localFieldCount);
        this.layoutUi1 = layoutUi1;
        // setContainedBinding makes this binding the included binding's container, so a rebind the
        // included page requests is routed through this parent binding.
        setContainedBinding(layoutUi1);
        this.layoutUi3 = layoutUi3;
        // Each included binding is registered right after it is stored, and UI3 is handled the
        // same way as UI1.
        setContainedBinding(layoutUi3);
    }

    public abstract void setLoginVm(@Nullable VPLoginPhoneActivityViewModel loginVm);
}
