/*
 * Lets the view model ask for an avatar: its event opens the system content picker for images. The
 * chosen image is copied to a cache file by VPApplyRefundActivity.picked and passed to setAvatar
 * for upload.
 */
package com.module.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.BaseActivity;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.ui.model.VPProfileSettingViewModel;

import unnamed.VpActivityProfileSettingBinding;

/** The profile page ("/vp/profileSetting"): the avatar, from the system's image picker, and the nickname. */
@Route(path = "/vp/profileSetting")
public class VPProfileSettingActivity extends BaseActivity<VpActivityProfileSettingBinding, VPProfileSettingViewModel> {
    /**
     * Request code that ties the picker's answer back to this page, so results with any other code
     * are ignored.
     */
    private static final int PICK_AVATAR = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_profile_setting;
    }

    @Override
    public int initVariableId() {
        return BR.profileSettingVm;
    }

    @Override
    public void initViewObservable() {
        // The chosen image comes back in onActivityResult below under PICK_AVATAR.
        viewModel.pickAvatarEvent.observe(this, o -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result with no uri, or an unreadable image gives null, so nothing is
        // uploaded.
        String path = requestCode == PICK_AVATAR ? VPApplyRefundActivity.picked(this, resultCode, data) : null;
        if (path != null) {
            viewModel.setAvatar(path);
        }
    }

    @Override
    public String getPageName() {
        return "个人资料";
    }
}
