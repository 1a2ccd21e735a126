/*
 * Declares the settings page binding's settingVm variable on top of OneFlagBinding, and leaves the
 * setter and its binding work to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.ui.model.VPSettingViewModel;

/** Binding of vp_activity_setting (variable settingVm; VpActivitySettingBindingImpl binds it). */
public abstract class VPSettingBinding extends OneFlagBinding {
    @Bindable
    protected VPSettingViewModel mSettingVm;

    /**
     * localFieldCount is passed through unchanged to OneFlagBinding.
     */
    protected VPSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSettingVm(@Nullable VPSettingViewModel settingVm);
}
