/*
 * Loads help content and sends contact-admin messages. Each suspend method makes a single
 * ApiService call inside the inherited safeApiCall and returns the Resource it produces, without
 * keeping anything.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ContactAdminRequest
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpRepository @Inject constructor(
    var apiService: ApiService) : BaseRepository() {
    suspend fun getHelpResponse(): Resource<HelpResponse> {
        return safeApiCall {
            apiService.getHelpResponse()
        }
    }
    /**
     * The request object is passed through unchanged. The reply is a StatusMessageResponse, the
     * same type that the password-reset call returns.
     */
    suspend fun getContactAdminResponse(contactAdminRequest: ContactAdminRequest): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.getContactAdminResponse(contactAdminRequest)
        }
    }

}
