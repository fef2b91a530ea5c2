/*
 * Gives callers one suspend method for each order-detail network action: loading an order, its
 * tracking history, cancelling it, fetching cancel reasons, and sending or reading seller
 * messages. Each method hands its request object unchanged to the matching ApiService call inside
 * BaseRepository's safeApiCall and returns the Resource that call produces. The methods share no
 * state except the injected apiService, and they need no call order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingHistoryResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CancelOrderReasonsRequest
import com.dorrelin.android.v2.network.requests.CancelOrderRequest
import com.dorrelin.android.v2.network.requests.OrderDetailRequest
import com.dorrelin.android.v2.network.requests.OrderTrackingRequest
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.network.responses.CancelOrderReasonsResponse
import com.dorrelin.android.v2.network.responses.OrderDetailResponse
import com.dorrelin.android.v2.network.responses.SendSellerMessageResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection site gets the same instance, and so the same apiService.
 */
@Singleton
class OrderDetailRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    suspend fun getOrderDetailResponse(orderDetailRequest: OrderDetailRequest): Resource<OrderDetailResponse> {
        return safeApiCall {
            apiService.getOrderDetail(orderDetailRequest)
        }
    }

    /**
     * Tracking returns a type from the ordertrackingmodel package, unlike the other methods here,
     * whose responses come from network.responses.
     */
    suspend fun getOrderTracking(orderTrackingRequest: OrderTrackingRequest): Resource<OrderTrackingHistoryResponse> {
        return safeApiCall {
            apiService.getOrderTracking(orderTrackingRequest)
        }
    }

    /**
     * Although the name starts with "get", this passes a CancelOrderRequest to the cancel
     * endpoint, and the result is only a StatusMessageResponse wrapped in a Resource.
     */
    suspend fun getCancelOrderResponse(cancelOrderRequest: CancelOrderRequest): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.getCancelOrderResponse(cancelOrderRequest)
        }
    }
    suspend fun getCancelOrderReasons(cancelOrderReasonsRequest: CancelOrderReasonsRequest): Resource<CancelOrderReasonsResponse> {
        return safeApiCall {
            apiService.getCancelOrderReasons(cancelOrderReasonsRequest)
        }
    }

    /**
     * Sending and viewing seller messages are separate calls, and nothing here chains them, so a
     * caller that wants the updated thread after sending must call getSellerMessagesResponse
     * itself.
     */
    suspend fun getSendMessageResponse(sendSellerMessageRequest: SendSellerMessageRequest):Resource<SendSellerMessageResponse>{
        return safeApiCall{
        apiService.getSendMessageResponse(sendSellerMessageRequest)
        }
    }

    suspend fun getSellerMessagesResponse(viewSellerMessagesRequest: ViewSellerMessagesRequest):Resource<ViewSellerMessagesResponse>{
        return safeApiCall {
            apiService.getSellerMessages(viewSellerMessagesRequest)
        }
    }
}
