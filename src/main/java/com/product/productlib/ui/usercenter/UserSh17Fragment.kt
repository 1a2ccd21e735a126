package com.product.productlib.ui.usercenter

/** DC_SH17 tab "我的": the user centre (ShUserViewModel). */
class UserSh17Fragment : Sh16UserFragment() {

    companion object {
        fun newInstance(): UserSh17Fragment {
            return UserSh17Fragment()
        }
    }
}
