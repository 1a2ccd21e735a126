package com.dravevel.mvvm.ui.login;

import com.blankj.utilcode.util.SPUtils;

/** The signed-in user of the product screens: token and phone, kept in the default preference store. */
public class UserManager {
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_PHONE = "user_phone";

    public static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public String getUserToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN);
    }

    public void setUserToken(String token) {
        SPUtils.getInstance().put(KEY_TOKEN, token);
    }

    public String getUserPhone() {
        return SPUtils.getInstance().getString(KEY_PHONE);
    }

    public void setUserPhone(String phone) {
        SPUtils.getInstance().put(KEY_PHONE, phone);
    }

    /** Signs out: forgets the token and the phone. */
    public void clear() {
        SPUtils.getInstance().remove(KEY_TOKEN);
        SPUtils.getInstance().remove(KEY_PHONE);
    }
}
