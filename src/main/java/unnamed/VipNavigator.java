package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.module.vip.bean.VPUserBean;

/**
 * Opens the buy-membership flow for a user. Its first step is the real-name check (/vp/verify) when the user's name
 * or ID card is missing; the purchase pages come with the purchase screens.
 */
public class VipNavigator {

    public static void openVip(Context context, VPUserBean user) {
        if (TextUtils.isEmpty(user.getRealName()) || TextUtils.isEmpty(user.getIdCard())) {
            Navigator.navigationURL("/vp/verify");
        }
    }
}
