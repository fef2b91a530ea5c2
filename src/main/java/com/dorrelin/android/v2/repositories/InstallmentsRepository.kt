/*
 * Wraps two order calls on ApiService, one creating an order with services and one reverting an
 * order. Each runs through BaseRepository's safeApiCall, so callers receive a Resource rather than
 * the raw response. Apart from the injected ApiService, the Singleton keeps no state of its own.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallmentsRepository @Inject constructor(var apiService: ApiService) :
    BaseRepository() {

    /**
     * The url argument goes to ApiService together with the request body, so the caller supplies
     * the target address on every call.
     */
    suspend fun createOrderWithServices(
        url: String,
        createOrderWithServicesRequest: CreateOrderWithServicesRequest
    ): Resource<CreateOrderWithServicesResponse> {
        return safeApiCall {
            apiService.createOrderWithServices(
                url,
                createOrderWithServicesRequest
            )
        }
    }

    suspend fun revertOrder(
        revertOrderRequest: RevertOrderRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall { apiService.revertOrder(revertOrderRequest) }
    }

}
