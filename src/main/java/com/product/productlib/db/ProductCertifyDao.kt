package com.product.productlib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductCertifyDao {

    /** A record already stored for the same ID card is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMultiCertify(vararg certifies: ProductCertifyEntity)

    /** The real-name records of a phone (the real-name check and the bank card read them). */
    @Query("SELECT * FROM product_certify WHERE phone = :phone")
    suspend fun queryCertify(phone: String): List<ProductCertifyEntity>
}
