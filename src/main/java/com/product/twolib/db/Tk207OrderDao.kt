package com.product.twolib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.product.twolib.bean.Tk207ItemBean

@Dao
interface Tk207OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneOrder(order: Tk207ItemBean)
}
