package com.product.productlib.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dravevel.mvvm.base.BaseApplication

/** The local store of the product screens: loan orders and real-name records. */
@Database(entities = [ProductOrderEntity::class, ProductCertifyEntity::class], version = 1, exportSchema = false)
abstract class ProductDatabase : RoomDatabase() {

    abstract fun productData(): ProductOrderDao

    abstract fun certifyData(): ProductCertifyDao

    companion object {
        @Volatile
        private var instance: ProductDatabase? = null

        /** One database for the whole app, opened on the application context at first use. */
        @JvmStatic
        fun getInstance(): ProductDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(BaseApplication.instance, ProductDatabase::class.java, "product.db")
                    .build().also { instance = it }
            }
        }
    }
}
