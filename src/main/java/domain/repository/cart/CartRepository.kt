/*
 * Wraps four cart calls on ApiService in cold flows that report progress as ApiResultResource
 * values. Each flow emits Loading first and then exactly one Error or one Success. Ktor response
 * exceptions are sorted by status class into an Error that carries the HTTP status and a message.
 * IO failures and any other exception get fixed codes instead. The repository keeps no state
 * beyond apiService, and each collection of a returned flow sends its request again.
 */
package domain.repository.cart

import base.BaseRepository
import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.cart.CartListingResponse
import domain.requests.pdp.ProductAddToCartRequest
import domain.requests.pdp.ServiceRemoveFromCartRequest
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

class CartRepository(
    private val apiService: ApiService
) : BaseRepository() {

    /**
     * Sends couponCode to getCartResponse when the flow is collected, so collecting it twice sends
     * two requests.
     */
    fun getCartData(
        couponCode: String
    ): Flow<ApiResultResource<CartListingResponse>> = flow {
        emit(ApiResultResource.Loading)

        // Success is held here and emitted only after the try block, so an exception thrown by the
        // collector during emit cannot reach the catch-all below and be reported as a request
        // failure.
        var success: ApiResultResource<CartListingResponse>? = null
        try {
            val response = apiService.getCartResponse(couponCode)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // Redirects keep only the status, for example 302, with a fixed message, and the body
            // is never read.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the body can itself fail; that failure becomes null and the status is still
            // reported, so a 404 with an unreadable body yields Error(404, cleanMessage(null,
            // status)).
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    cleanMessage(errorBody, e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            // Handled the same way as 4xx, so a 503 reply becomes Error(503, cleanMessage(body,
            // status)).
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    cleanMessage(errorBody, e.response.status)
                )
            )
        } catch (e: IOException) {
            // -2 is a fixed code rather than an HTTP status, which lets callers tell transport
            // failures apart from server replies.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // No status is available here, hence null; if e.message is null the template prints
            // the text null.
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // Only reached with a value when no catch ran, so Success and Error never both appear in
        // one collection.
        success?.let { emit(it) }
    }


    /**
     * Same emit sequence as getCartData, but the request object goes to addToCartRequest.
     */
    fun changeQtyCartRequest(
        addToCartRequest: ProductAddToCartRequest
    ): Flow<ApiResultResource<CartListingResponse>> = flow {
        emit(ApiResultResource.Loading) // Emit loading state

        // Deferred for the same reason as in getCartData: emitting inside try would let downstream
        // exceptions fall into the catch blocks.
        var success: ApiResultResource<CartListingResponse>? = null
        try {
            val response = apiService.addToCartRequest(addToCartRequest)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) { // 3xx Redirect
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))

        } catch (e: ClientRequestException) { // 4xx Client Error
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))

        } catch (e: ServerResponseException) { // 5xx Server Error
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))

        } catch (e: IOException) { // Network failure (timeout, no internet, offline)
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))

        } catch (e: Exception) { // Catch-all for unexpected issues
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }


    /**
     * Takes a ProductAddToCartRequest, like changeQtyCartRequest, but sends it to
     * removeFromCartRequest.
     */
    fun removeItemFromCart(
        addToCartRequest: ProductAddToCartRequest
    ): Flow<ApiResultResource<CartListingResponse>> = flow {
        emit(ApiResultResource.Loading) // Emit loading state

        // Stays null whenever any catch ran, so the final emit is skipped after an Error.
        var success: ApiResultResource<CartListingResponse>? = null
        try {
            val response = apiService.removeFromCartRequest(addToCartRequest)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) { // 3xx Redirect
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))

        } catch (e: ClientRequestException) { // 4xx Client Error
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))

        } catch (e: ServerResponseException) { // 5xx Server Error
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))

        } catch (e: IOException) { // Network failure (timeout, no internet, offline)
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))

        } catch (e: Exception) { // Catch-all for unexpected issues
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * Only method here that takes a ServiceRemoveFromCartRequest; the flow shape and error mapping
     * match the other three.
     */
    fun removeServiceFromCartRequest(
        request: ServiceRemoveFromCartRequest
    ): Flow<ApiResultResource<CartListingResponse>> = flow {
        emit(ApiResultResource.Loading) // Emit loading state
        var success: ApiResultResource<CartListingResponse>? = null
        try {
            val response = apiService.removeServiceFromCartRequest(request)
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) { // 3xx Redirect
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))

        } catch (e: ClientRequestException) { // 4xx Client Error
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))

        } catch (e: ServerResponseException) { // 5xx Server Error
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))

        } catch (e: IOException) { // Network failure (timeout, no internet, offline)
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))

        } catch (e: Exception) { // Catch-all for unexpected issues
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // Emitted last, outside try, so a collector failure propagates instead of turning into an
        // Error.
        success?.let { emit(it) }
    }

}
