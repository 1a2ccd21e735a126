package com.product.twolib.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One card top-up order of DC_TK206: [face] is the card's face value, [pay] the amount paid, [phone] the user's.
 * [status]: 0 processing, 1 completed, 2 failed (the tabs 处理中 / 已完成 / 已失败 of OrderPagerFragment).
 * [id] is set by the caller (the seeded orders use 0 and 1), so inserting again replaces a row.
 */
@Entity(tableName = "tk206_order")
class Tk206OrderEntity(
    var title: String,
    var face: Int,
    var pay: Double,
    var status: Int,
    var cardMasked: String,
    var acctMasked: String,
    var orderNo: String,
    var time: String,
    var phone: String
) {
    @PrimaryKey
    var id: Int = 0
}
