/*
 * Requests a password reset from the server. The one suspend method passes the email and the
 * isPhone flag unchanged to ApiService and returns the Resource that the inherited safeApiCall
 * builds around that call.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.StatusMessageResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForgotPassRepository @Inject constructor(
    var apiService: ApiService) : BaseRepository() {
    /**
     * Both arguments are forwarded as given, so a null email reaches ApiService unchecked.
     */
    suspend fun forgotPassword(email: String?, isPhone: Boolean): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.forgotPassword(email, isPhone)
        }
    }

}
