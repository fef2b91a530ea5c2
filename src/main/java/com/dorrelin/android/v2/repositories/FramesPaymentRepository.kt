/*
 * Sends checkout callbacks for a payment to the server. Each suspend method forwards a
 * CaptureTabbyRequest to its own ApiService endpoint inside the inherited safeApiCall and returns
 * a Resource of CaptureCheckoutResponse. No state is kept between calls, so the two methods can be
 * called in any order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CaptureTabbyRequest
import com.dorrelin.android.v2.network.responses.CaptureCheckoutResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FramesPaymentRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    suspend fun captureCheckoutCallback(
        captureCheckoutRequest: CaptureTabbyRequest,
    ): Resource<CaptureCheckoutResponse> {
        return safeApiCall { apiService.capturecheckoutCallback(captureCheckoutRequest) }
    }

    /**
     * This takes the same request type and returns the same response type as
     * captureCheckoutCallback. The only difference is the endpoint, authCheckoutCallback instead
     * of capturecheckoutCallback.
     */
    suspend fun authCheckoutCallback(
        captureCheckoutRequest: CaptureTabbyRequest,
    ): Resource<CaptureCheckoutResponse> {
        return safeApiCall { apiService.authCheckoutCallback(captureCheckoutRequest) }
    }
}
