/*
 * Offers six paper-money units as rows of the shared choose dialog and turns the tapped row's
 * index into one of six methods on the listener given to setOnItemClickCallBack.
 */
package com.product.twolib.widget

import android.content.Context

/** The unit of a paper-money row: a bundle of 100 notes of 1 to 100 yuan. */
class Tk204ChoosePaperMoneyUnitDialog(context: Context) : Tk204ChooseDialog(context,
        arrayOf("1元(100张/把)", "5元(100张/把)", "10元(100张/把)", "20元(100张/把)", "50元(100张/把)", "100元(100张/把)")) {

    interface OnItemClickCallBack {
        fun onClickYiYuan()
        fun onClickWuYuan()
        fun onClickShiYuan()
        fun onClickErShiYuan()
        fun onClickWuShiYuan()
        fun onClickYiBaiYuan()
    }

    private var callBack: OnItemClickCallBack? = null

    fun setOnItemClickCallBack(callBack: OnItemClickCallBack) {
        this.callBack = callBack
    }

    override fun onChoose(position: Int) {
        // With no listener set, a tap only closes the dialog, because the base class dismisses
        // after onChoose returns.
        val callBack = callBack ?: return
        // Indexes follow the label array: 0 is 1元 and 4 is 50元; 5, the last row, falls to else and
        // calls onClickYiBaiYuan.
        when (position) {
            0 -> callBack.onClickYiYuan()
            1 -> callBack.onClickWuYuan()
            2 -> callBack.onClickShiYuan()
            3 -> callBack.onClickErShiYuan()
            4 -> callBack.onClickWuShiYuan()
            else -> callBack.onClickYiBaiYuan()
        }
    }
}
