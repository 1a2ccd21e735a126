package com.product.productlib.ui.usercenter

/** DC_TK201 tab "我的": the user centre (ShUserViewModel, whose DC_TK201 branches sign in with Tk201LoginActivity). */
class UserTk201Fragment : Sh16UserFragment() {

    companion object {
        fun newInstance(): UserTk201Fragment {
            return UserTk201Fragment()
        }
    }
}
