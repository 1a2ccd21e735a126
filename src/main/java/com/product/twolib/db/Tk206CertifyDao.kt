/*
 * Writes identity rows; with REPLACE, inserting an existing idNo overwrites that row.
 */
package com.product.twolib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface Tk206CertifyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMultiCertify(vararg certifies: Tk206CertifyEntity)
}
