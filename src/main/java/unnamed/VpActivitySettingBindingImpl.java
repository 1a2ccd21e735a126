/*
 * Wires the settings screen's two buttons to commands of the settingVm view model. Nothing is
 * observed, so each new view model triggers a full rebind that hands its commands to the click
 * adapter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.vip.BR;
import com.module.vip.ui.model.VPSettingViewModel;

/** Binds vp_activity_setting: "检查更新" runs settingVm.updateCommand, "退出登录" its logoutCommand. */
public class VpActivitySettingBindingImpl extends VPSettingBinding {
    @NonNull
    private final View update, logout;

    public VpActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VpActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is watched except the variable itself.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slots 1 and 2 follow the tagged views' order in the layout, as mapBindings fills them;
        // index 0 is the root.
        update = (View) bindings[1];
        logout = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.settingVm == variableId) {
            setSettingVm((VPSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingVm(@Nullable VPSettingViewModel settingVm) {
        mSettingVm = settingVm;
        invalidateAll();
        notifyPropertyChanged(BR.settingVm);
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPSettingViewModel vm = mSettingVm;
        // With no view model, both buttons are handed null commands.
        ClickBindingAdapter.onClickCommand(update, vm == null ? null : vm.updateCommand, false);
        ClickBindingAdapter.onClickCommand(logout, vm == null ? null : vm.logoutCommand, false);
    }
}
