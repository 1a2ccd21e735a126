/*
 * Offers two choices through the base dialog and turns the chosen position into one of two
 * callback calls.
 */
package com.product.twolib.widget

import android.content.Context

/** Paper money or coins, for one demand row. */
class Tk204ChooseChangeTypeDialog(context: Context) : Tk204ChooseDialog(context, arrayOf("纸币", "硬币")) {

    interface OnItemClickCallBack {
        fun onClickCoinMoney()
        fun onClickPaperMoney()
    }

    private var callBack: OnItemClickCallBack? = null

    fun setOnItemClickCallBack(callBack: OnItemClickCallBack) {
        this.callBack = callBack
    }

    override fun onChoose(position: Int) {
        // Position 0 means paper money, and any other position means coins. If no callback is set,
        // a choice does nothing.
        if (position == 0) callBack?.onClickPaperMoney() else callBack?.onClickCoinMoney()
    }
}
