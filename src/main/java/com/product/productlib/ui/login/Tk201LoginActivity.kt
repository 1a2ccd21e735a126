package com.product.productlib.ui.login

import android.content.Context
import com.dravevel.mvvm.ui.login.BaseLoginActivity
import com.dravevel.mvvm.ui.startScreen

/** DC_TK201's sign-in: the phone and SMS-code sign-in of BaseLoginActivity, started under its own name. */
class Tk201LoginActivity : BaseLoginActivity() {

    companion object {
        /** Callers pass a view's context or the application; startScreen adds NEW_TASK for the latter. */
        fun startActivity(context: Context) {
            startScreen(context, Tk201LoginActivity::class.java)
        }
    }
}
