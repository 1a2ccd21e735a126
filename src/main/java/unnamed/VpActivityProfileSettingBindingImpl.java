/*
 * Keeps the profile settings page and a VPProfileSettingViewModel in step. The nickname box writes
 * each edit back to the view model. executeBindings watches headImageUrl and nickName as local
 * fields 0 and 1, loads the avatar from its URL or a bundled drawable, and attaches the avatar and
 * save commands again. A change to either field redraws all of it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPProfileSettingViewModel;

/**
 * Binds vp_activity_profile_setting to profileSettingVm: the avatar (headImageUrl, else the default; a tap runs
 * avatarCommand), the nickname (two-way) and "save" (saveCommand). One dirty flag: any change rebinds the page.
 */
public class VpActivityProfileSettingBindingImpl extends VpActivityProfileSettingBinding {
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final EditText nickName;
    @NonNull
    private final View save;

    public VpActivityProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four tagged views: root, avatar, nickname box and save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private VpActivityProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two registrations in executeBindings.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        avatar = (ImageView) bindings[1];
        nickName = (EditText) bindings[2];
        save = (View) bindings[3];
        setRootTag(root);
        nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits typed while no view model is set are dropped. Writing nickName triggers a
                // rebind whose setText call sees the same text and leaves the box alone.
                if (mProfileSettingVm != null) {
                    mProfileSettingVm.nickName.set(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.profileSettingVm == variableId) {
            setProfileSettingVm((VPProfileSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfileSettingVm(@Nullable VPProfileSettingViewModel profileSettingVm) {
        mProfileSettingVm = profileSettingVm;
        invalidateAll();
        notifyPropertyChanged(BR.profileSettingVm);
    }

    @Override
    protected void executeBindings() {
        markClean();
        VPProfileSettingViewModel vm = mProfileSettingVm;
        // With no view model, nothing is bound and the views keep their content.
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.headImageUrl);
        updateRegistration(1, vm.nickName);
        String url = vm.headImageUrl.get();
        // TextUtils.isEmpty treats null and "" alike, so both show vp_default_profile_of_non_vip;
        // any other string is handed to Glide to load into the avatar.
        if (TextUtils.isEmpty(url)) {
            avatar.setImageResource(R.drawable.vp_default_profile_of_non_vip);
        } else {
            Glide.with(avatar).load(url).into(avatar);
        }
        TextViewBindingAdapter.setText(nickName, vm.nickName.get());
        // The commands are attached again on every pass, because a single dirty flag cannot tell
        // which part changed.
        ClickBindingAdapter.onClickCommand(avatar, vm.avatarCommand, false);
        ClickBindingAdapter.onClickCommand(save, vm.saveCommand, false);
    }
}
