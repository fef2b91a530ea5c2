/*
 * Hilt module that supplies one shared LoginDataSource for the whole app, built with no arguments
 * the first time it is requested.
 */
package com.dorrelin.android.v2.di.modules

import com.dorrelin.android.v2.datasources.LoginDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    @Provides
    @Singleton
    fun providesLoginDataSource(): LoginDataSource {
        return LoginDataSource()
    }

}
