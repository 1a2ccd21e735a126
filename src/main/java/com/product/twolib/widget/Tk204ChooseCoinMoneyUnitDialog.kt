package com.product.twolib.widget

import android.content.Context

/** The unit of a coin row: a roll of 50 coins of 1角, 5角 or 1元. */
class Tk204ChooseCoinMoneyUnitDialog(context: Context) :
    Tk204ChooseDialog(context, arrayOf("1角(50枚/卷)", "5角(50枚/卷)", "1元(50枚/卷)")) {

    interface OnItemClickCallBack {
        fun onClickYiJiao()
        fun onClickWuJiao()
        fun onClickYiYuan()
    }

    private var callBack: OnItemClickCallBack? = null

    fun setOnItemClickCallBack(callBack: OnItemClickCallBack) {
        this.callBack = callBack
    }

    override fun onChoose(position: Int) {
        when (position) {
            0 -> callBack?.onClickYiJiao()
            1 -> callBack?.onClickWuJiao()
            else -> callBack?.onClickYiYuan()
        }
    }
}
