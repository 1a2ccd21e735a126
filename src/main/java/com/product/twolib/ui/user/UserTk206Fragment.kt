/*
 * Supplies its own avatar drawable; all behaviour comes from TkUserFragment.
 */
package com.product.twolib.ui.user

import com.product.twolib.R

/** Tab "我的" of DC_TK206. */
class UserTk206Fragment : TkUserFragment(R.drawable.tk206_avatar_default) {

    companion object {
        fun newInstance() = UserTk206Fragment()
    }
}
