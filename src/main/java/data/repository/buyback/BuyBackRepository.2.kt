/*
 * Wraps each buy-back call on the injected ApiService in a cold Flow that reports progress and
 * outcome as ApiResultResource values. Every method follows the same path: it emits Loading, makes
 * one API call, then emits either Success with the response or one Error built from whatever
 * exception the call threw. Ktor's response exceptions keep their HTTP status as the error code,
 * an IOException maps to code -2 and anything else to a null code. Nothing is cached or shared
 * between calls, so each collection of a returned flow issues a fresh request, and the methods may
 * be called in any order.
 */
package data.repository.buyback

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.buyback.BuyBackBrandResponse
import data.remote.dto.buyback.BuyBackCategoriesResponse
import data.remote.dto.buyback.BuyBackDeviceResponseModel
import data.remote.dto.buyback.BuyBackTermsAndConditionsResponse
import data.remote.dto.buyback.TradeInTokenModel
import data.remote.dto.buyback.creatorder.ConfirmationResponseModel
import data.remote.dto.buyback.creatorder.CreateBuyBackOrderRequest
import data.remote.dto.buyback.orderlist.BuyBackCancelOrderRequest
import data.remote.dto.buyback.orderlist.BuyBackOrderListResponse
import data.remote.dto.buyback.reasons.BuyBackReasonsResponse
import data.remote.dto.buyback.request.CategoriesRequestModel
import data.remote.dto.buyback.request.RequestModelForBrandDevice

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
 * The api reference is the only field, and every method reads it and nothing else in the class.
 */
class BuyBackRepository (private val api: ApiService) : BaseRepository() {


    /**
     * Unlike the other methods, this one uses the try as an expression. Each catch emits its Error
     * and leaves the flow with return@flow, so control reaches the Success emit only when the call
     * returned a value. Because that emit sits outside the try, these handlers guard only the API
     * call itself.
     */
    fun fetchPartnerToken(partnerId : String,country : String): Flow<ApiResultResource<TradeInTokenModel>> = flow {
        // Loading is always the first value a collector sees, before any network work starts.
        emit(ApiResultResource.Loading)
        val response = try {
            api.fetchPartnerToken(partnerId,country)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            return@flow
        } catch (e: ClientRequestException) {
            // Reading the body is a suspend call that can itself throw. That inner failure is
            // swallowed and errorBody becomes null instead of escaping the flow.
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            // A 404 response, for instance, becomes Error(404, ...), with the message produced by
            // cleanMessage from the body text (or null) and the response status.
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
            return@flow
        } catch (e: ServerResponseException) {
            // This branch handles 5xx responses the same way as the 4xx branch: a 503 gives
            // Error(503, ...) with the message derived the same way.
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
            return@flow
        } catch (e: IOException) {
            // The code here is -2. Since HTTP statuses lie between 100 and 599, it cannot collide
            // with the codes from the branches above. The exception's own message is dropped in
            // favour of the fixed text.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
            return@flow
        } catch (e: Exception) {
            // The catch-all has no status to report, so the code is null and the exception message
            // is appended. A null message yields the text "Unexpected error: null".
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
            return@flow
        }
        // This line is reached only when no catch ran, so response holds the value the API call
        // returned.
        emit(ApiResultResource.Success(response))
    }

    /**
     * In this method and the ones below, the Success emit sits inside the try, so the flow
     * finishes right after the single emit that follows the call. The catch order and error
     * mapping are the same as in fetchPartnerToken.
     */
    fun fetchBuyBackCategories(request: CategoriesRequestModel,country : String): Flow<ApiResultResource<BuyBackCategoriesResponse>> = flow {
        emit(ApiResultResource.Loading)
        try {
            // The country is forwarded next to the request model in every method, and how it is
            // used is up to ApiService.
            val response = api.fetchBuyBackCategories(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * This method shares RequestModelForBrandDevice with fetchBuyBackDevices, so changing that
     * model affects both the brand and the device calls.
     */
    fun fetchBuyBackBrands(request: RequestModelForBrandDevice,country : String): Flow<ApiResultResource<BuyBackBrandResponse>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.fetchBuyBackBrands(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * It follows the same Loading, call, Success-or-Error sequence as the brand lookup, differing
     * only in the API method and the response type.
     */
    fun fetchBuyBackDevices(request: RequestModelForBrandDevice,country : String): Flow<ApiResultResource<BuyBackDeviceResponseModel>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.fetchBuyBackDevices(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * Because the flow is cold, each collection sends the create request again, so collect it once
     * per intended order.
     */
    fun createBuyBackOrder(request: CreateBuyBackOrderRequest, country: String): Flow<ApiResultResource<ConfirmationResponseModel>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.createBuyBackOrder(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * This method reuses CategoriesRequestModel, which fetchBuyBackCategories and
     * fetchBuyBackOrders also take, so that model's fields serve all three endpoints.
     */
    fun fetchBuyBackTerms(
        request: CategoriesRequestModel,
        country: String
    ): Flow<ApiResultResource<BuyBackTermsAndConditionsResponse>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.fetchBuyBackTerms(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * Errors from the order list carry the same codes as every other method here, so callers can
     * handle the Error of every method in this class with one handler.
     */
    fun fetchBuyBackOrders(
        request: CategoriesRequestModel,
        country: String
    ): Flow<ApiResultResource<BuyBackOrderListResponse>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.fetchBuyBackOrders(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * This is the only method without a request model, so the country alone is passed to the API.
     */
    fun fetchBuyBackCancelOrderReasons(
        country: String
    ): Flow<ApiResultResource<BuyBackReasonsResponse>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.fetchBuyBackCancelOrderReasons(country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

    /**
     * It returns the shared CommonResponse type instead of a buy-back specific model. As with
     * order creation, every collection repeats the cancel request.
     */
    fun cancelBuyBackOrder(
        request: BuyBackCancelOrderRequest,
        country: String
    ): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)
        try {
            val response = api.cancelBuyBackOrder(request,country)
            emit(ApiResultResource.Success(response))
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // The code is null only in this branch, so callers that branch on the code must handle
            // null alongside HTTP statuses and -2.
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
    }

}
