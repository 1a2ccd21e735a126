/*
 * Saves and reads one user's goods orders, and REPLACE overwrites an order with the same orderId.
 * createTime is text, so sorting goes by characters: descending, a time starting with 9 comes
 * before one starting with 10.
 */
package com.product.twolib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.product.twolib.bean.Tk207ItemBean

@Dao
interface Tk207OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneOrder(order: Tk207ItemBean)

    /** The orders of the user [phone], newest first. */
    @Query("SELECT * FROM tk207_order WHERE userPhone = :phone ORDER BY createTime DESC")
    suspend fun queryOrders(phone: String): List<Tk207ItemBean>
}
