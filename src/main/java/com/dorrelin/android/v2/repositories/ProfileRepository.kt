/*
 * Loads a profile for a ProfileRequest by running ApiService.getMyProfile inside the inherited
 * safeApiCall and returning its Resource result unchanged to the suspending caller.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.responses.ProfileResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    suspend fun getProfileResponse(profileRequest: ProfileRequest): Resource<ProfileResponse> {
        return safeApiCall {
            apiService.getMyProfile(profileRequest)
        }
    }

}
