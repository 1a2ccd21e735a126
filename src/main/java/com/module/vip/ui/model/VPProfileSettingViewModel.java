/*
 * Holds the profile page's avatar and nickname, seeded from UserInfoManager when the model is
 * built. Both changes go through updateUserInfo, which posts one field merged into the visitor
 * parameters and runs a callback only on success. That callback updates UserInfoManager and posts
 * a UserUpdateEvent, so a failed request leaves the stored values as they were. The avatar first
 * takes an extra round trip: the file goes to the refund image upload, and the first returned
 * address becomes headImg.
 */
package com.module.vip.ui.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.UserInfoManager;
import unnamed.UserUpdateEvent;

/**
 * The profile page: the avatar and the nickname, sent to the server (whose user info the me tabs read back), then
 * stored through UserInfoManager and posted to the me tab.
 */
public class VPProfileSettingViewModel extends BaseViewModel {
    /**
     * These fields are read once at construction, and later changes come only from this model's
     * own saves.
     */
    public ObservableField<String> headImageUrl = new ObservableField<>(UserInfoManager.getInstance().getUserProfilephoto());
    public ObservableField<String> nickName = new ObservableField<>(UserInfoManager.getInstance().getUserNickname());
    /** The avatar tapped: the page opens the image picker. */
    public MutableLiveData<Object> pickAvatarEvent = new MutableLiveData<>();

    /**
     * Any value serves as the event, since the page only reacts to it firing.
     */
    public BindingCommand avatarCommand = new BindingCommand(() -> pickAvatarEvent.setValue(true));
    public BindingCommand saveCommand = new BindingCommand(this::saveNickName);

    public VPProfileSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /** The picked image (a file) is uploaded as the refund pictures are; its address becomes the avatar. */
    public void setAvatar(String path) {
        // This loading is dismissed in the upload's onRequestComplete, so the headImg update that
        // follows runs without it.
        showLoading();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getVIPPath())
                .method(ApiConfig.getInstance().uploadRefundImgs())
                .addFiles("file", new File(path))
                .lifecycleProvider(getLifecycleProvider())
                .executeUploadFiles(new BaseSubscriber<List<String>>(getApplication()) {
                    @Override
                    public void onResult(List<String> urls) {
                        // One file is sent, so the first returned address is taken as its URL.
                        String url = urls.get(0);
                        updateUserInfo("headImg", url, () -> {
                            UserInfoManager.getInstance().setUserProfilephoto(url);
                            // headImageUrl changes only after the server keeps headImg, so the
                            // picture shown matches the saved one.
                            headImageUrl.set(url);
                            // Posted for screens listening on EventBus, while VPRefundActivity
                            // ignores this type.
                            EventBus.getDefault().post(new UserUpdateEvent("UPDATE_USER_PROFILE"));
                        });
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }

    private void saveNickName() {
        // A null field counts as empty and surrounding spaces are trimmed, e.g. "  Ann " is saved
        // as "Ann" and "   " is rejected.
        String name = nickName.get() == null ? "" : nickName.get().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // The trimmed name is both sent and stored, while the bound field keeps whatever text was
        // typed.
        updateUserInfo("nickName", name, () -> {
            UserInfoManager.getInstance().setUserNickname(name);
            EventBus.getDefault().post(new UserUpdateEvent("UPDATE_NICK_NAME"));
            ToastUtils.showShort("保存成功");
        });
    }

    /** Sends one field of the user info to the server; saved runs once it is kept there. */
    private void updateUserInfo(String key, String value, Runnable saved) {
        // The given key is put on top of the visitor parameters, replacing any entry already under
        // that name.
        HashMap<String, String> params = ApiConfig.getInstance().getVisitorInfoParams();
        params.put(key, value);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .params(params)
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().updateUserInfo())
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber<Object>(getApplication()) {
                    @Override
                    public void onResult(Object result) {
                        // Runs only on a successful result, so a failed request skips the local
                        // update, the event and the toast.
                        saved.run();
                    }

                    // Left empty because neither caller's loading ends here: the avatar's ends
                    // with its upload, and the nickname save shows none.
                    @Override
                    public void onRequestComplete() {
                    }
                });
    }
}
