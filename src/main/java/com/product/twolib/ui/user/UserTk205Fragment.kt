/*
 * Supplies its own default avatar; TkUserFragment builds the rest of the tab.
 */
package com.product.twolib.ui.user

import com.product.twolib.R

/** Tab "我的" of DC_TK205. */
class UserTk205Fragment : TkUserFragment(R.drawable.tk205_avatar_default) {

    companion object {
        fun newInstance() = UserTk205Fragment()
    }
}
