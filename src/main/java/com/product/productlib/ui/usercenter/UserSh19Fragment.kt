package com.product.productlib.ui.usercenter

/** DC_SH19 tab "我的": the user centre (ShUserViewModel). */
class UserSh19Fragment : Sh16UserFragment() {

    companion object {
        fun newInstance(): UserSh19Fragment {
            return UserSh19Fragment()
        }
    }
}
