package com.product.productlib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface ProductCertifyDao {

    /** A record already stored for the same ID card is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMultiCertify(vararg certifies: ProductCertifyEntity)
}
