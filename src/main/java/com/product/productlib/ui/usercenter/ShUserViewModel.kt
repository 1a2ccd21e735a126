/*
 * View model shared by the user-center screens. It holds observable avatar, phone and login state
 * for data binding, together with click handlers that open destination screens. getUserData works
 * out whether the user is logged in from the UserManager token and picks a default avatar from the
 * stored "HOME_TEMPLATE" key. Most click handlers send logged-out users to a login screen instead
 * of their target. The DC_TK201 template uses Tk201LoginActivity in some handlers, and every other
 * case uses BaseLoginActivity. loggedIn changes only in getUserData, so the gated handlers act on
 * whatever state the last call left.
 */
package com.product.productlib.ui.usercenter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.ui.feedback.BaseFeedbackActivity
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.login.UserManager
import com.dravevel.mvvm.ui.setting.BaseSettingActivity
import com.dravevel.mvvm.ui.userinfo.BaseUserInfoActivity
import com.product.productlib.R
import com.product.productlib.ui.bankcard.OneLoanBankCardActivity
import com.product.productlib.ui.bookdetail.TK202BookReadListActivity
import com.product.productlib.ui.contactus.OneContactUsActivity
import com.product.productlib.ui.login.Tk201LoginActivity
import com.product.productlib.ui.myorder.OneMyOrderActivity
import com.product.productlib.ui.payrecord.ShPayRecordActivity
import com.product.productlib.ui.repayment.Sh15RepaymentActivity
import com.product.productlib.ui.verify.ShVerifyActivity
import unnamed.LoanHelper
import com.blankj.utilcode.util.SPUtils

class ShUserViewModel : BaseViewModel() {
    /**
     * avatarDefault and avatarUrl are never both filled. When a URL is set the drawable is null,
     * and when a drawable is set the URL is "".
     */
    val avatarDefault = ObservableField<Drawable>()
    val avatarUrl = ObservableField<String>()

    /**
     * The login prompt shows until getUserData runs, and it is shown again whenever the user is
     * logged out.
     */
    val phone = ObservableField("立即登录")
    /**
     * This flag is false until the first getUserData call. Every gated click handler reads it.
     */
    private val loggedIn = ObservableBoolean()
    /**
     * postValue(null) signals that a refresh has finished. It can be called from any thread and is
     * delivered on the main thread, and several posts made before delivery collapse into one.
     */
    var stopRefresh = MutableLiveData<Any?>()

    // Template key that selects the default avatar and the login flow
    private val uiKey by lazy { SPUtils.getInstance().getString("HOME_TEMPLATE") }

    fun onClickReadList202() {
        TK202BookReadListActivity.startActivity(getApplication())
    }

    fun onClickRealName() {
        // A logged-out user goes to login, and a logged-in user goes to verification. realNameAuth
        // does the same thing with the check inverted.
        if (loggedIn.get().not()) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            ShVerifyActivity.startSelf(getApplication())
        }
    }

    fun onClickMyBills() {
        if (loggedIn.get().not()) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            Sh15RepaymentActivity.startSelf(getApplication())
        }
    }

    fun getUserData() {
        // A missing UserManager instance, a null token or an empty token all count as logged out.
        loggedIn.set(UserManager.getInstance()?.userToken.isNullOrEmpty().not())
        // For example, "DC_SH20" picks sh20_user_head. "DC_SH15", any unknown key and a missing
        // key all fall to sh15_default_avatar.
        val userIcon = when (uiKey) {
            "DC_SH16" -> R.drawable.sh16_default_avater
            "DC_SH17" -> R.drawable.sh17_default_avatar
            "DC_SH20" -> R.drawable.sh20_user_head
            "DC_SH21" -> R.drawable.sh21_default_avater
            "DC_SH22" -> R.drawable.sh22_default_avatar
            "DC_TK202" -> R.drawable.tk202_default_avatar
            else -> R.drawable.sh15_default_avatar
        }
        if (loggedIn.get()) {
            val avatar = SPUtils.getInstance().getString("user_avatar")
            // With no stored avatar URL, the default drawable for the template is shown and the
            // URL is cleared.
            if (avatar.isNullOrEmpty()) {
                avatarDefault.set(ContextCompat.getDrawable(getApplication(), userIcon))
                avatarUrl.set("")
            } else {
                avatarUrl.set(avatar)
                avatarDefault.set(null)
            }
            val userPhone = UserManager.getInstance()?.userPhone
            // A logged-in user with no phone number shows "----" instead of the login prompt.
            if (userPhone.isNullOrEmpty().not()) {
                phone.set(userPhone)
            } else {
                phone.set("----")
            }
        } else {
            avatarDefault.set(ContextCompat.getDrawable(getApplication(), userIcon))
            avatarUrl.set("")
            phone.set("立即登录")
        }
        // A refresh-finished signal is posted in both the logged-in and the logged-out branch.
        stopRefresh.postValue(null)
    }

    fun onClickApplyHistory() {
        if (loggedIn.get().not()) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            OneMyOrderActivity.startActivitySelf(getApplication())
        }
    }

    fun onClickBankCard() {
        if (loggedIn.get().not()) {
            // The DC_TK201 template has its own login screen. Every other template uses
            // BaseLoginActivity.
            if (TextUtils.equals(uiKey, "DC_TK201")) {
                Tk201LoginActivity.startActivity(getApplication())
            } else {
                BaseLoginActivity.startLogin(getApplication())
            }
        } else {
            OneLoanBankCardActivity.actionStart(getApplication())
        }
    }

    /**
     * This opens the same screen as onClickApplyHistory and uses the same login gate.
     */
    fun onClickBorrowRecords() {
        if (loggedIn.get().not()) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            OneMyOrderActivity.startActivitySelf(getApplication())
        }
    }

    fun onClickContactUs() {
        OneContactUsActivity.actionStart(getApplication())
    }

    fun onClickUserPrivacy() {
        LoanHelper.startPrivateUrl(getApplication())
    }

    fun onClickUserService() {
        LoanHelper.startServiceUrl(getApplication())
    }

    fun onClickFeedback() {
        if (loggedIn.get().not()) {
            if (TextUtils.equals(uiKey, "DC_TK201")) {
                Tk201LoginActivity.startActivity(getApplication())
            } else {
                BaseLoginActivity.startLogin(getApplication())
            }
        } else {
            BaseFeedbackActivity.startSelf(getApplication())
        }
    }

    fun onClickHouseCalculator() {
        LoanHelper.startHouseLoanActivity(getApplication())
    }

    fun onClickRepayHistory() {
        if (loggedIn.get().not()) {
            BaseLoginActivity.startLogin(getApplication())
        } else {
            ShPayRecordActivity.actionStart(getApplication())
        }
    }

    fun onClickSetting() {
        // The settings screen is gated behind login only for DC_TK201. Every other template opens
        // settings even when logged out.
        if (TextUtils.equals(uiKey, "DC_TK201")) {
            if (loggedIn.get().not()) {
                Tk201LoginActivity.startActivity(getApplication())
            } else {
                BaseSettingActivity.startSelf(getApplication())
            }
        } else {
            BaseSettingActivity.startSelf(getApplication())
        }
    }

    fun onClickUserCarCalculator() {
        LoanHelper.startCarLoanActivity(getApplication())
    }

    fun onClickUserInfo() {
        if (loggedIn.get().not()) {
            if (TextUtils.equals(uiKey, "DC_TK201")) {
                Tk201LoginActivity.startActivity(getApplication())
            } else {
                BaseLoginActivity.startLogin(getApplication())
            }
        } else {
            BaseUserInfoActivity.startActivity(getApplication())
        }
    }

    fun updateAvatar() {
        // This gives the same mapping as in getUserData. DC_SH15 is listed explicitly but resolves
        // to the same drawable as the else branch.
        val userIcon = when (uiKey) {
            "DC_SH15" -> R.drawable.sh15_default_avatar
            "DC_SH16" -> R.drawable.sh16_default_avater
            "DC_SH17" -> R.drawable.sh17_default_avatar
            "DC_SH20" -> R.drawable.sh20_user_head
            "DC_SH21" -> R.drawable.sh21_default_avater
            "DC_SH22" -> R.drawable.sh22_default_avatar
            "DC_TK202" -> R.drawable.tk202_default_avatar
            else -> R.drawable.sh15_default_avatar
        }
        // The stored avatar is used whatever the value of loggedIn, so this only swaps the avatar
        // fields and never touches the phone text or the login flag.
        val avatar = SPUtils.getInstance().getString("user_avatar")
        if (avatar.isNullOrEmpty()) {
            avatarDefault.set(ContextCompat.getDrawable(getApplication(), userIcon))
            avatarUrl.set("")
        } else {
            avatarUrl.set(avatar)
            avatarDefault.set(null)
        }
    }

    fun realNameAuth() {
        // The check is the inverse of the one in onClickRealName, with the same result:
        // verification when logged in, login otherwise.
        if (loggedIn.get()) {
            ShVerifyActivity.startSelf(getApplication())
        } else {
            BaseLoginActivity.startLogin(getApplication())
        }
    }
}
