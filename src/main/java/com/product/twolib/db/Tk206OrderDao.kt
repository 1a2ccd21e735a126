package com.product.twolib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface Tk206OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMultiOrder(vararg orders: Tk206OrderEntity)

    /** Every order of the user [phone], newest first. */
    @Query("SELECT * FROM tk206_order WHERE phone = :phone ORDER BY time DESC")
    suspend fun queryOrders(phone: String): List<Tk206OrderEntity>

    /** The orders of the user [phone] in [status], newest first. */
    @Query("SELECT * FROM tk206_order WHERE phone = :phone AND status = :status ORDER BY time DESC")
    suspend fun queryOrdersByStatus(phone: String, status: Int): List<Tk206OrderEntity>

    /** The highest order id, or null when there is no order. */
    @Query("SELECT MAX(id) FROM tk206_order")
    suspend fun maxId(): Int?
}
