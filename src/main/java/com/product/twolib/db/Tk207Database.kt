/*
 * Opens one shared Room database file, tk207.db, holding the single goods order table.
 */
package com.product.twolib.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dravevel.mvvm.base.BaseApplication
import com.product.twolib.bean.Tk207ItemBean

/** The goods orders of DC_TK207. */
@Database(entities = [Tk207ItemBean::class], version = 1, exportSchema = false)
abstract class Tk207Database : RoomDatabase() {

    abstract fun orderDao(): Tk207OrderDao

    companion object {
        @Volatile
        private var INSTANCE: Tk207Database? = null

        /**
         * Checks again inside the lock, so concurrent first calls create just one instance, and
         * later calls return the cached one without locking.
         */
        fun getInstance(): Tk207Database =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(BaseApplication.instance, Tk207Database::class.java, "tk207.db")
                    .build().also { INSTANCE = it }
            }
    }
}
