/*
 * Submits a review through ApiService by passing the call as a suspending block to the inherited
 * safeApiCall, then returns the status-message Resource it produces.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WriteReviewRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WriteReviewRepository @Inject constructor(var userServices: ApiService) : BaseRepository() {

    /**
     * Sends the review request; despite the name, the result holds only a status message.
     */
    suspend fun getReviewResponse(writeReviewRequest : WriteReviewRequest): Resource<StatusMessageResponse> {
        return safeApiCall {
            userServices.writeReview(writeReviewRequest)
        }
    }

}
