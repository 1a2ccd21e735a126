/*
 * Extends the Sh16UserFragment user centre. After the base setup, it inflates one extra menu row
 * and inserts it at the top of ll_menu.
 */
package com.product.productlib.ui.usercenter

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.product.productlib.R

/** DC_TK202 tab "我的": the user centre (ShUserViewModel, tk202 avatar) with the reading list ("我的书架") first. */
class UserTk202Fragment : Sh16UserFragment() {

    companion object {
        fun newInstance(): UserTk202Fragment {
            return UserTk202Fragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val menu = requireView().findViewById<LinearLayout>(R.id.ll_menu)!!
        // The row is inflated with attachToRoot false so that addView can place it at index 0,
        // ahead of the rows already in the menu.
        val row = layoutInflater.inflate(R.layout.one_item_menu_row, menu, false) as TextView
        row.text = "我的书架"
        row.setOnClickListener { viewModel.onClickReadList202() }
        menu.addView(row, 0)
    }
}
