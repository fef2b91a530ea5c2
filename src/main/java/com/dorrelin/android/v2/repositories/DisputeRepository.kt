/*
 * Relays dispute actions to the backend: listing queries, opening a dispute, sending a message,
 * cancelling, and uploading an ID image. Each method forwards its arguments unchanged to one
 * ApiService call inside safeApiCall and returns that Resource. The calls share no state beyond
 * the service reference and need no fixed order. Opening, messaging and cancelling all yield
 * StatusMessageResponse, so callers tell those results apart only by which method they called.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.DisputeCancelRequest
import com.dorrelin.android.v2.network.requests.DisputeQueriesRequest
import com.dorrelin.android.v2.network.requests.DisputeRequest
import com.dorrelin.android.v2.network.requests.DisputeSendMessageRequest
import com.dorrelin.android.v2.network.responses.DisputerQueriesResponse
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class DisputeRepository @Inject constructor(
    apiService: ApiService
) : BaseRepository() {

    /**
     * Public and mutable, so any later assignment changes the service used by all five methods.
     */
    var apiService: ApiService = apiService

    suspend fun getDisputeQueries(
        disputeQueriesRequest: DisputeQueriesRequest
    ): Resource<DisputerQueriesResponse> {
        return safeApiCall {
            apiService.getDisputeQueries(disputeQueriesRequest)
        }
    }

    suspend fun getDisputeResponse(
        disputeRequest: DisputeRequest
    ): Resource<StatusMessageResponse>{
        return safeApiCall {
            apiService.getDisputeResponse(disputeRequest)
        }
    }

    suspend fun sendDisputeMessage(
        disputeSendMessageRequest: DisputeSendMessageRequest
    ): Resource<StatusMessageResponse>{
        return safeApiCall {
            apiService.sendDisputeMessage(disputeSendMessageRequest)
        }
    }

    suspend fun cancelDispute(
         disputeCancelRequest: DisputeCancelRequest
    ): Resource<StatusMessageResponse>{
        return safeApiCall {
            apiService.cancelDispute(disputeCancelRequest)
        }
    }

    /**
     * The caller supplies the target url along with the already-built multipart parts type and
     * image, and none of them is checked or changed here.
     */
    suspend fun uploadIDImage(
        url:String, type: RequestBody, image:MultipartBody.Part
    ):Resource<PaymentUploadIDResponse>{
        return safeApiCall {
            apiService.uploadIDImage(url, type, image)
        }
    }

}
