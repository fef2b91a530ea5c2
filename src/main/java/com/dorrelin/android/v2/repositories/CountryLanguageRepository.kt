/*
 * Fetches the app launch configuration through ApiService, running the call inside safeApiCall and
 * returning its Resource. It takes no input and keeps only the service reference, which can be
 * reassigned because it is a public var.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.AppLaunchConfigResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryLanguageRepository @Inject constructor(
    apiService: ApiService
) : BaseRepository() {

    var apiService: ApiService = apiService

    suspend fun getAppLaunchConfig(): Resource<AppLaunchConfigResponse>{
        return safeApiCall {
            apiService.getAppLaunchConfig()
        }
    }



}
