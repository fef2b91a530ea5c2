/*
 * Fetches a list of payment tokens for a given request by passing the ApiService call through the
 * inherited safeApiCall, so callers get a Resource wrapper instead of a raw response.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentTokensRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    suspend fun getPaymentTokensResponse(paymentTokensRequest: PaymentTokensRequest): Resource<List<PaymentTokensResponseItem>> {
        return safeApiCall {
            apiService.getPaymentTokens(paymentTokensRequest)
        }
    }
}
