/*
 * Opens one shared Room database file, tk206.db, on the application instance, holding the order
 * and certify tables that the two DAOs reach.
 */
package com.product.twolib.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dravevel.mvvm.base.BaseApplication

/** The orders and identity data of DC_TK206 (card top-up). */
@Database(entities = [Tk206OrderEntity::class, Tk206CertifyEntity::class], version = 1, exportSchema = false)
abstract class Tk206Database : RoomDatabase() {

    abstract fun orderDao(): Tk206OrderDao

    abstract fun certifyDao(): Tk206CertifyDao

    companion object {
        @Volatile
        private var INSTANCE: Tk206Database? = null

        /**
         * Reads the volatile field without a lock, then reads it again inside the lock, so threads
         * racing on the first call build only one database.
         */
        fun getInstance(): Tk206Database =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(BaseApplication.instance, Tk206Database::class.java, "tk206.db")
                    .build().also { INSTANCE = it }
            }
    }
}
