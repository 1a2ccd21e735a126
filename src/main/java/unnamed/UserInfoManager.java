package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** The VIP module's user store (separate from the product screens' UserManager) and its sign-in route. */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_PROFILE_PHOTO = "profile_photo";

    private String loginRoute = "";

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    /** Sets the route that Navigator opens when a page needs a signed-in user. */
    public void init(String loginRoute) {
        this.loginRoute = loginRoute;
    }

    public String getLoginRoute() {
        return loginRoute;
    }

    public String getUserToken() {
        return store().getString(KEY_TOKEN);
    }

    public void setUserToken(String token) {
        store().put(KEY_TOKEN, token);
    }

    public String getUserNickname() {
        return store().getString(KEY_NICKNAME);
    }

    public void setUserNickname(String nickname) {
        store().put(KEY_NICKNAME, nickname);
    }

    public String getUserProfilephoto() {
        return store().getString(KEY_PROFILE_PHOTO);
    }

    public void setUserProfilephoto(String photo) {
        store().put(KEY_PROFILE_PHOTO, photo);
    }

    public void setUserPhone(String phone) {
        store().put(KEY_PHONE, phone);
    }

    /** Signs the user out: the stored token, phone, nickname and photo, and the user kept by UserSession. */
    public void clearUser() {
        store().clear();
        UserSession.clear();
    }

    private static SPUtils store() {
        return SPUtils.getInstance("VIP_USER_INFO");
    }
}
