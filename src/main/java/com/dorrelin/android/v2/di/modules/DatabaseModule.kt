/*
 * Exposes AppDatabase and its DAOs to Hilt injection. None of these providers has a scope, so Hilt
 * calls them again on every injection. Each DAO provider asks for the database and so also
 * triggers provideDatabase. Whether every caller shares one database depends on
 * AppDatabase.getInstance.
 */
package com.dorrelin.android.v2.di.modules

import android.content.Context
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.core.database.daos.CartListDao
import com.dorrelin.android.v2.core.database.daos.ItemIDsOfCartDao
import com.dorrelin.android.v2.core.database.daos.SearchHistoryDao
import com.dorrelin.android.v2.core.database.daos.UserDao
import com.dorrelin.android.v2.core.database.daos.WishListDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase
        .getInstance(context)

    /**
     * Each DAO is taken from the database instance injected for this request.
     */
    @Provides
    fun provideUserDao(database: AppDatabase): UserDao =
        database.userDao()

    @Provides
    fun provideCartIDsDao(database: AppDatabase): ItemIDsOfCartDao =
        database.itemIDsOfCartDao()

    @Provides
    fun provideSearHistoryDao(database: AppDatabase): SearchHistoryDao =
        database.searchHistoryDao()

    @Provides
    fun provideWishListDao(database: AppDatabase): WishListDao =
        database.wishListDao()

    @Provides
    fun provideCartListDao(database: AppDatabase): CartListDao =
        database.cartListDao()
}
