/*
 * Wraps three post-order network calls: fetching feedback options after an order is placed,
 * submitting the user's order rating, and sending an AdmitadSuccessApiRequest. Each runs through
 * safeApiCall with the injected apiService, and nothing is kept between calls.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.reviewrating.GetFeedbackOptions
import com.dorrelin.android.v2.models.reviewrating.UserOrderRatingRequest
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AdmitadSuccessApiRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.network.responses.GeneralSuccessResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderSuccessfullRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    suspend fun getOrderPlacedReviews(orderPlacedRequest: OrderPlacedRequest): Resource<GetFeedbackOptions> {
        return safeApiCall { apiService.getOrderPlacedReviews(orderPlacedRequest) }
    }

    suspend fun sendUserOrderRating(userOrderRatingRequest: UserOrderRatingRequest): Resource<GeneralSuccessResponse> {
        return safeApiCall { apiService.sendUserOrderRating(userOrderRatingRequest) }
    }

    suspend fun admitadSuccessApiRequest(request: AdmitadSuccessApiRequest): Resource<Unit> {
        return safeApiCall {
            apiService.admitadSuccessApiCall(request)
            // Ending the block with Unit makes its type Unit whatever admitadSuccessApiCall
            // returns, so any response body is dropped and callers get a Resource with no payload.
            Unit
        }
    }
}
