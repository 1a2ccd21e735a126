/*
 * Base of the profile-settings binding: it declares profileSettingVm as a bindable field and
 * leaves setProfileSettingVm to VpActivityProfileSettingBindingImpl, which stores it and
 * invalidates the binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.ui.model.VPProfileSettingViewModel;

/** Binding of vp_activity_profile_setting (variable profileSettingVm; VpActivityProfileSettingBindingImpl binds it). */
public abstract class VpActivityProfileSettingBinding extends OneFlagBinding {
    /**
     * Read at edit time by the subclass's text watcher.
     */
    @Bindable
    protected VPProfileSettingViewModel mProfileSettingVm;

    protected VpActivityProfileSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProfileSettingVm(@Nullable VPProfileSettingViewModel profileSettingVm);
}
