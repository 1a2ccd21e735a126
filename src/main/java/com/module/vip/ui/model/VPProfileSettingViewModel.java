package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindingCommand;
import unnamed.UserInfoManager;
import unnamed.UserUpdateEvent;

/** The profile page: the avatar and the nickname, stored through UserInfoManager and posted to the me tab. */
public class VPProfileSettingViewModel extends BaseViewModel {
    public ObservableField<String> headImageUrl = new ObservableField<>(UserInfoManager.getInstance().getUserProfilephoto());
    public ObservableField<String> nickName = new ObservableField<>(UserInfoManager.getInstance().getUserNickname());
    /** The avatar tapped: the page opens the image picker. */
    public MutableLiveData<Object> pickAvatarEvent = new MutableLiveData<>();

    public BindingCommand avatarCommand = new BindingCommand(() -> pickAvatarEvent.setValue(true));
    public BindingCommand saveCommand = new BindingCommand(this::saveNickName);

    public VPProfileSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /** The picked image becomes the avatar. */
    public void setAvatar(String url) {
        UserInfoManager.getInstance().setUserProfilephoto(url);
        headImageUrl.set(url);
        EventBus.getDefault().post(new UserUpdateEvent("UPDATE_USER_PROFILE"));
    }

    private void saveNickName() {
        String name = nickName.get() == null ? "" : nickName.get().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        UserInfoManager.getInstance().setUserNickname(name);
        EventBus.getDefault().post(new UserUpdateEvent("UPDATE_NICK_NAME"));
        ToastUtils.showShort("保存成功");
    }
}
