package com.product.productlib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductOrderDao {

    /** An order already stored for the same product and phone is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMultiOrder(vararg orders: ProductOrderEntity)

    @Query("SELECT * FROM product_order WHERE phone = :phone")
    suspend fun queryLoanOrder(phone: String): List<LoanOrder>
}
