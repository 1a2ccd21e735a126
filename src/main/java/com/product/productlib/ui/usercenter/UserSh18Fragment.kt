package com.product.productlib.ui.usercenter

/** DC_SH18 tab "我的": the user centre (ShUserViewModel). */
class UserSh18Fragment : Sh16UserFragment() {

    companion object {
        fun newInstance(): UserSh18Fragment {
            return UserSh18Fragment()
        }
    }
}
