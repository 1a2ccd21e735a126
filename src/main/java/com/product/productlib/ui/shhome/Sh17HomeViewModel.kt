/*
 * Handles taps on the Sh17 home page. The bills, real-name and repayment-history actions first
 * check the login state and open the login screen instead when no token is stored. The apply
 * action only posts a SwitchEvent on the default EventBus.
 */
package com.product.productlib.ui.shhome

import android.text.TextUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.product.productlib.ui.payrecord.ShPayRecordActivity
import com.product.productlib.ui.repayment.Sh15RepaymentActivity
import com.product.productlib.ui.verify.ShVerifyActivity
import org.greenrobot.eventbus.EventBus
import unnamed.SwitchEvent

/**
 * @描述 : 首页
 * 包名路径 : com.product.productlib.ui.shhome.Sh17HomeViewModel
 */
class Sh17HomeViewModel : BaseViewModel() {

    //令牌用户是否登陆, 每次读取时重新判断
    private val isUserLogin: Boolean
        get() {
            val user = UserManager.getInstance()
            // TextUtils.isEmpty treats a null token, whether from a null user or a null
            // getUserToken result, as empty, so either case means logged out.
            return !TextUtils.isEmpty(user?.getUserToken())
        }


    fun onClickApply() {
        // Only posts tab index 1; switching tabs is left to whoever subscribes to SwitchEvent.
        EventBus.getDefault().post(SwitchEvent(1))
    }

    fun onClickMyBills() {
        if (!isUserLogin) {
            // The early return keeps the bills screen from opening along with the login screen.
            BaseLoginActivity.startLogin(getApplication())
            return
        }
        Sh15RepaymentActivity.startSelf(getApplication())
    }

    fun onClickRealName() {
        if (!isUserLogin) {
            BaseLoginActivity.startLogin(getApplication())
            return
        }
        ShVerifyActivity.startSelf(getApplication())
    }

    fun onClickRepayHistory() {
        if (!isUserLogin) {
            BaseLoginActivity.startLogin(getApplication())
            return
        }
        ShPayRecordActivity.actionStart(getApplication())
    }

}
