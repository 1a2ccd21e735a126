package com.product.productlib.ui.usercenter

import androidx.fragment.app.Fragment

/** DC_SH21 tab "我的": the user centre (ShUserViewModel). */
class UserSh21Fragment : Sh16UserFragment() {

    companion object {
        /** Called as newInstance<UserSh21Fragment>(). */
        inline fun <reified T : Fragment> newInstance(): T {
            return T::class.java.getDeclaredConstructor().newInstance()
        }
    }
}
