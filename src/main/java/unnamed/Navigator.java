package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.mvvm.base.BaseApplication;

/**
 * Opens an ARouter route written as a URL, path plus query ("/vp/productWeb?title=..&url=.."); each query parameter
 * goes to the page as a string extra. With auth=1 and no signed-in VIP user, the login route set on UserInfoManager
 * opens instead, with the URL as its "target".
 */
public class Navigator {

    public static void navigationURL(String url) {
        Uri uri = Uri.parse(url);
        if ("1".equals(uri.getQueryParameter("auth"))
                && TextUtils.isEmpty(UserInfoManager.getInstance().getUserToken())
                && !TextUtils.isEmpty(UserInfoManager.getInstance().getLoginRoute())) {
            ARouter.getInstance().build(UserInfoManager.getInstance().getLoginRoute())
                    .withString("target", url)
                    .navigation(BaseApplication.getInstance());
            return;
        }
        Postcard postcard = ARouter.getInstance().build(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        postcard.navigation(BaseApplication.getInstance());
    }
}
