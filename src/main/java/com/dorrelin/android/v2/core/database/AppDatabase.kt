/*
 * A Room database of five entity tables, each with its own DAO. getInstance builds it once per
 * process and hands the same instance to every caller.
 */
package com.dorrelin.android.v2.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorrelin.android.v2.core.database.daos.CartListDao
import com.dorrelin.android.v2.core.database.daos.ItemIDsOfCartDao
import com.dorrelin.android.v2.core.database.daos.SearchHistoryDao
import com.dorrelin.android.v2.core.database.daos.UserDao
import com.dorrelin.android.v2.core.database.daos.WishListDao
import com.dorrelin.android.v2.models.CartListDBModel
import com.dorrelin.android.v2.models.ItemIDsEntity
import com.dorrelin.android.v2.models.User
import com.dorrelin.android.v2.models.WishListDBModel
import com.dorrelin.android.v2.models.searchHistory.SearchHistory

/**
 * The View app's local store: the signed-in user, cart and wishlist item ids, search history.
 * Screens read and write it on the main thread.
 */
@Database(
    entities = [User::class, ItemIDsEntity::class, SearchHistory::class, WishListDBModel::class, CartListDBModel::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun itemIDsOfCartDao(): ItemIDsOfCartDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun wishListDao(): WishListDao
    abstract fun cartListDao(): CartListDao

    companion object {
        private const val DATABASE_NAME = "app_database"

        /**
         * Volatile, so a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the fast path returns the cached instance without locking. When
         * two threads race on the first call, both enter the lock in turn and the second finds
         * instance already set, so only one database is built.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Uses the application context so the singleton holds no Activity.
                // fallbackToDestructiveMigration means that raising the version without a
                // Migration drops and recreates every table, losing the stored rows.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
