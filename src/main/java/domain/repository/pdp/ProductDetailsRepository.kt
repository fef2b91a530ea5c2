/*
 * Wraps four ApiService calls in cold Flows of ApiResultResource so that callers see progress and
 * failures as values rather than thrown exceptions. Every method follows the same shape: it emits
 * Loading, suspends on one API call, and then emits exactly one terminal item. That item is
 * Success with the response, or Error with a status code and message. Ktor's redirect, client and
 * server response exceptions keep their HTTP status, IOException becomes code -2, and anything
 * else gets a null code.
 */
package domain.repository.pdp

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.cart.CartListingResponse
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.services.ProductServicesResponse
import data.remote.dto.productListing.ProductListResponse

import domain.requests.pdp.ProductAddToCartRequest
import domain.requests.pdp.ProductDetailsRequest

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

/**
 * The only state declared here is the api reference, so the methods share nothing and can be
 * collected independently.
 */
class ProductDetailsRepository(private val api: ApiService) : BaseRepository() {


    /**
     * Forwards the request object unchanged, so a collector receives Loading followed by a single
     * Success or Error.
     */
    fun getProductDetails(productDetailsRequest: ProductDetailsRequest): Flow<ApiResultResource<ProductDetailsResponse>> =
        flow {
            emit(ApiResultResource.Loading)
            // The result is parked here and emitted after the try/catch. Emitting inside the try
            // would let an exception thrown by the collector be caught by the catch-all and
            // trigger a second emit, which breaks Flow exception transparency.
            var success: ApiResultResource<ProductDetailsResponse>? = null
            try {
                val response = api.getProductDetails(productDetailsRequest)
                success = ApiResultResource.Success(response)
            } catch (e: RedirectResponseException) { // 3xx
                // A 3xx reply gets fixed text and its body is never read, unlike the 4xx and 5xx
                // branches.
                emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            } catch (e: ClientRequestException) {    // 4xx
                // Reading the error body can itself fail, so that failure is swallowed and null is
                // handed to cleanMessage together with the status.
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: ServerResponseException) {   // 5xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: IOException) {  // Network failure/timeout
                // Transport failures get -2 instead of an HTTP status, so collectors can tell them
                // apart from replies the server actually sent.
                emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
            } catch (e: Exception) {    // Other unexpected errors
                // If e.message is null the text becomes "Unexpected error: null", because string
                // templates render null literally.
                emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
            }
            // This runs only when no catch branch fired, because success stays null on every error
            // path.
            success?.let { emit(it) }
        }

    /**
     * Both ids are passed to the API in the same order without any blank check, so empty strings
     * reach the request as they are.
     */
    fun fetchSimilarProducts( itemID: String,
        mpProductID: String): Flow<ApiResultResource<ProductListResponse>> =
        flow {
            emit(ApiResultResource.Loading)
            var success: ApiResultResource<ProductListResponse>? = null
            try {
                val response = api.fetchSimilarProducts( itemID,
                    mpProductID,)
                // The branches below behave the same as in getProductDetails, so the error codes
                // and messages are identical for a similar-products failure.
                success = ApiResultResource.Success(response)
            } catch (e: RedirectResponseException) { // 3xx
                emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            } catch (e: ClientRequestException) {    // 4xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: ServerResponseException) {   // 5xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: IOException) {  // Network failure/timeout
                emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
            } catch (e: Exception) {    // Other unexpected errors
                emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
            }
            success?.let { emit(it) }
        }

    /**
     * The flow is cold, so each new collection, including a retry that re-collects it, sends the
     * add-to-cart request again.
     */
    fun addToCartRequest(addToCartRequest: ProductAddToCartRequest): Flow<ApiResultResource<CartListingResponse>> =
        flow {
            emit(ApiResultResource.Loading)
            var success: ApiResultResource<CartListingResponse>? = null
            try {
                val response = api.addToCartRequest(addToCartRequest)
                // The success payload is a CartListingResponse rather than a product type, so a
                // collector receives the cart returned by the API after the add.
                success = ApiResultResource.Success(response)
            } catch (e: RedirectResponseException) { // 3xx
                emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            } catch (e: ClientRequestException) {    // 4xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: ServerResponseException) {   // 5xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: IOException) {  // Network failure/timeout
                emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
            } catch (e: Exception) {    // Other unexpected errors
                emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
            }
            success?.let { emit(it) }
        }

    /**
     * The list is forwarded as given, so an empty list still triggers a network call and any
     * duplicate ids are sent unchanged.
     */
    fun getProductServices(
        servicesIDs: List<Long>
    ): Flow<ApiResultResource<ProductServicesResponse>> =
        flow {
            emit(ApiResultResource.Loading)
            var success: ApiResultResource<ProductServicesResponse>? = null
            try {
                val response = api.getProductServices(servicesIDs)
                success = ApiResultResource.Success(response)
            } catch (e: RedirectResponseException) { // 3xx
                emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
            } catch (e: ClientRequestException) {    // 4xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: ServerResponseException) {   // 5xx
                val msg = try {
                    e.response.bodyAsText()
                } catch (ex: Exception) {
                    null
                }
                emit(
                    ApiResultResource.Error(
                        e.response.status.value,
                        msg.cleanMessage(e.response.status)
                    )
                )
            } catch (e: IOException) {  // Network failure/timeout
                // An IOException is caught here only after the three response exceptions above
                // have been ruled out. Keeping this branch ahead of the general Exception catch is
                // what gives transport failures their own code.
                emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
            } catch (e: Exception) {    // Other unexpected errors
                // Exception is caught last so the more specific branches above take precedence;
                // moving it earlier would route every failure to a null code.
                emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
            }
            // Collection completes after this item, so there is always exactly one terminal item
            // following Loading.
            success?.let { emit(it) }
        }

}
