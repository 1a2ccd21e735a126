package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of vp_activity_login_phone_ui3, DC_VIP103's phone page: the same views and bindings as UI1's in its own colours. */
public class VpActivityLoginPhoneUi3Binding extends VpActivityLoginPhoneUi1BindingImpl {
    public VpActivityLoginPhoneUi3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
