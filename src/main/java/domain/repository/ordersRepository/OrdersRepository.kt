/*
 * Wraps three ApiService calls (the order list, one order's details, and cancelling an order) in
 * cold flows for the UI layer. Each flow emits Loading first, then exactly one Success or one
 * Error. Ktor response exceptions become errors that carry the HTTP status code, with the body
 * text passed through cleanMessage. I/O failures get code -2, and any other exception gets a null
 * code.
 */
package domain.repository.ordersRepository

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.orderdetails.CancelOrderRequest
import data.remote.dto.orders.orderDetail.OrderDetailResponse
import data.remote.dto.orders.ordersList.OrderListResponse

import domain.model.CommonResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

/**
 * The only state is api. Each method returns a new cold flow, so the request runs each time the
 * flow is collected, not when the method is called.
 */
class OrdersRepository(private val api: ApiService) : BaseRepository() {

    /**
     * The query is passed to api.fetchUserOrdersList unchanged.
     */
    fun fetchUserOrdersList(
        query: String
    ): Flow<ApiResultResource<OrderListResponse>> = flow {
        emit(ApiResultResource.Loading)
        // The Success is stored here and emitted after the try block. If the collector throws
        // while handling it, that exception is not caught below and reported as an Error, which
        // Kotlin flows forbid.
        var success: ApiResultResource<OrderListResponse>? = null
        try {
            val response = api.fetchUserOrdersList(query)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // For 3xx responses the body is not read, and the message is fixed.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the body can fail too. It then becomes null, so the Error is still emitted
            // with the status code.
            val bodyText = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val clean = cleanMessage(bodyText, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, clean))
        } catch (e: ServerResponseException) {
            // Same body handling as the 4xx branch, applied to 5xx responses.
            val bodyText = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val clean = cleanMessage(bodyText, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, clean))
        } catch (e: IOException) {
            // IOException must be caught before Exception, or this branch would never run.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // The message comes from e.message. If that is null, the text ends in "null".
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // This is non-null only when the API call returned without throwing, so no catch branch
        // has emitted.
        success?.let { emit(it) }
    }

    /**
     * Follows the same pattern as fetchUserOrdersList, passing orderId unchanged.
     */
    fun fetchUserOrderDetails(
        orderId: String
    ): Flow<ApiResultResource<OrderDetailResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<OrderDetailResponse>? = null
        try {
            val response = api.fetchUserOrderDetails(orderId)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val bodyText = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val clean = cleanMessage(bodyText, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, clean))
        } catch (e: ServerResponseException) {
            val bodyText = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val clean = cleanMessage(bodyText, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, clean))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }


    /**
     * Follows the same pattern, sending the request object as given and yielding a CommonResponse.
     */
    fun cancelUserOrder(
        request: CancelOrderRequest
    ): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<CommonResponse>? = null
        try {
            val response = api.cancelUserOrder(request)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val bodyText = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val clean = cleanMessage(bodyText, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, clean))
        } catch (e: ServerResponseException) {
            val bodyText = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            val clean = cleanMessage(bodyText, e.response.status)
            emit(ApiResultResource.Error(e.response.status.value, clean))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }
}
