package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.module.vip.bean.VPUserBean;
import com.module.vip.ui.activity.VP2VerifyActivity;
import com.module.vip.ui.activity.VP2VipAmountActivity;
import com.module.vip.ui.activity.VP3VipAmountActivity;
import com.module.vip.ui.activity.VP5VerifyActivity;
import com.module.vip.ui.activity.VP5VipAmountActivity;
import com.module.vip.ui.activity.VPVerifyActivity;
import com.module.vip.ui.activity.VPVipAmountActivity;

/**
 * Opens the buy-membership flow for a user on the channel's UI, as VIPMainActivity picks it (DC_VIP101/104 UI1,
 * DC_VIP102 UI2, DC_VIP103 UI3, any other UI5): the real-name check first when the user's name or ID card is
 * missing, else the amount page, whose pay dialog leads to the server's pay page.
 */
public class VipNavigator {

    public static void openVip(Context context, VPUserBean user) {
        Class<?> verify, amount;
        switch (AppMetaUtils.getMetaDataFromApp()) {
            case "DC_VIP101":
            case "DC_VIP104":
                verify = VPVerifyActivity.class;
                amount = VPVipAmountActivity.class;
                break;
            case "DC_VIP102":
                verify = VP2VerifyActivity.class;
                amount = VP2VipAmountActivity.class;
                break;
            case "DC_VIP103":
                verify = VPVerifyActivity.class;
                amount = VP3VipAmountActivity.class;
                break;
            default:
                verify = VP5VerifyActivity.class;
                amount = VP5VipAmountActivity.class;
        }
        boolean verified = !TextUtils.isEmpty(user.getRealName()) && !TextUtils.isEmpty(user.getIdCard());
        context.startActivity(new Intent(context, verified ? amount : verify).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
