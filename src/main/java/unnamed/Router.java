package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/** ARouter, under the name the view models use. */
public class Router {
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
