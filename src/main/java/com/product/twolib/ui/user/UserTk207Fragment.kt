/*
 * Reuses the shared default avatar; TkUserFragment provides all the behaviour.
 */
package com.product.twolib.ui.user

import com.product.twolib.R

/** Tab "我的" of DC_TK207. */
class UserTk207Fragment : TkUserFragment(R.drawable.base_default_avater_tk42) {

    companion object {
        fun newInstance() = UserTk207Fragment()
    }
}
