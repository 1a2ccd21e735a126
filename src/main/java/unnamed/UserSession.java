package unnamed;

import android.app.Application;

import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.module.vip.bean.VPUserBean;
import com.trello.rxlifecycle4.LifecycleProvider;

/** The signed-in user as the server last sent it (queryUserInfo), kept until cleared. */
public class UserSession {
    private static VPUserBean user;

    public interface UserCallback {
        void onCallback(VPUserBean user);
    }

    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    /** The kept user, or the server's when none is kept. */
    public static void getUser(Application application, LifecycleProvider provider, UserCallback callback) {
        getUser(application, false, provider, callback);
    }

    /** The kept user, or the server's when none is kept; a failed request goes to onError. */
    public static void getUser(Application application, LifecycleProvider provider, UserCallback callback,
            ErrorCallback onError) {
        getUser(application, false, provider, callback, onError);
    }

    /** The server's user when force or none is kept, else the kept one. */
    public static void getUser(Application application, boolean force, LifecycleProvider provider,
            UserCallback callback) {
        getUser(application, force, provider, callback, null);
    }

    private static void getUser(Application application, boolean force, LifecycleProvider provider,
            UserCallback callback, ErrorCallback onError) {
        if (user != null && !force) {
            callback.onCallback(user);
            return;
        }
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getAPIUserPath())
                .method(ApiConfig.getInstance().queryUserInfo())
                .lifecycleProvider(provider)
                .executeGet(new BaseSubscriber<VPUserBean>(application) {
                    @Override
                    public void onResult(VPUserBean result) {
                        user = result;
                        callback.onCallback(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (onError != null) {
                            onError.onError(throwable);
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                    }
                });
    }

    public static void clear() {
        user = null;
    }
}
