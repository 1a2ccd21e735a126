package com.product.twolib.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One goods order of DC_TK207, read by Gson from the asset JSON (myorder.json) and kept in Tk207Database.
 * [orderId] comes from the JSON and keys the row, so inserting the same order again replaces it.
 * [orderStatus] and [userPhone] are set by the app, not by the JSON.
 */
@Entity(tableName = "tk207_order")
class Tk207ItemBean {
    @PrimaryKey
    var orderId: String = ""
    var goodsId: String? = null
    var goodsName: String? = null
    var price: Double = 0.0
    var count: Int = 0
    var createTime: String? = null
    var orderStatus: Int = 0
    var userPhone: String = ""
}
