/*
 * Hilt module that gives the app one LoginRepository and one HomeRepository. Both are built around
 * the ApiService that the graph supplies elsewhere.
 */
package com.dorrelin.android.v2.di.modules

import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.repositories.LoginRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RespositoryModule{
    @Provides
    @Singleton
    fun providesLoginRepository(
        apiService: ApiService,
    ): LoginRepository {
        return LoginRepository(apiService)
    }

    @Provides
    @Singleton
    fun providesHomeRepository(
        apiService: ApiService,
    ): HomeRepository {
        return HomeRepository(apiService)
    }
}
