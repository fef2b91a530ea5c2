/*
 * Holds one call: setUserSession sends a non-null userID to ApiService through the inherited
 * safeApiCall.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    /**
     * Resource<Unit> means a result carries no payload.
     */
    suspend fun setUserSession(userID: String): Resource<Unit> = safeApiCall {
        apiService.setUserSession(userID)
    }
}
