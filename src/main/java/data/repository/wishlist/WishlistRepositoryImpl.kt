/*
 * Wraps each wishlist and cart-move call on ApiService in a Flow that reports progress as
 * ApiResultResource values. All five methods follow one template: emit Loading, call the api
 * inside try, turn each Ktor response exception or IOException into an Error, and emit Success
 * only after the try block ends. The repository keeps no mutable state beyond the injected api, so
 * its methods can be called in any order. Each collection yields exactly two values: Loading, then
 * either Error or Success.
 */
package data.repository.wishlist

import base.BaseRepository
import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.cart.CartListingResponse
import data.remote.dto.wishlist.WishlistResponse
import domain.model.CommonResponse
import domain.repository.wishlist.WishlistRepository
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

/**
 * Every method returns a cold flow. Building one does nothing until it is collected, so callers
 * must collect it to send the request, and collecting it again sends the request again.
 */
class WishlistRepositoryImpl(
    private val api: ApiService
) : BaseRepository(), WishlistRepository {

    /**
     * Trace: a 200 reply emits Loading then Success(response). A 404 thrown as
     * ClientRequestException emits Loading then Error(404, cleanMessage(body, status)). A dropped
     * connection emits Loading then Error(-2, "Network timeout or interruption").
     */
    override fun getWishlistResponse(): Flow<ApiResultResource<WishlistResponse>>  = flow {
        emit(ApiResultResource.Loading)
        // The result is held here and emitted after the try so that exceptions thrown by the
        // collector stay out of the catch blocks. Emitting inside the try would turn a downstream
        // failure into a spurious Error and break flow exception transparency.
        var success: ApiResultResource<WishlistResponse>? = null
        try {
            val response = api.getWishlistResponse()
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // Redirects keep a fixed message and the body is not read, unlike the 4xx and 5xx
            // branches below.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the body can itself throw. Falling back to null ensures the Error is still
            // emitted with the status code.
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: ServerResponseException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: IOException) {
            // IOException carries no HTTP status, so the fixed code -2 is used. It differs from
            // real status values and from the null code of the catch-all below.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // Catches anything the earlier branches miss. If e.message is null, the text reads
            // "Unexpected error: null".
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // Runs only when the try completed. After any catch, success is still null and nothing
        // more is emitted.
        success?.let { emit(it) }
    }

    /**
     * The itemId is forwarded unchanged with no checks. An empty or unknown id reaches the api as
     * is, and any rejection comes back through the error branches.
     */
    override fun addRemoveFromWishlistResponse(itemId:String): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<CommonResponse>? = null
        try {
            val response = api.addRemoveWishlistItem(itemId)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: ServerResponseException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * Same template as above. The success payload is typed WishlistResponse, as returned by
     * api.moveItemFromWishlistToCart.
     */
    override fun moveToCartFromWishlistResponse(itemId:String): Flow<ApiResultResource<WishlistResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<WishlistResponse>? = null
        try {
            val response = api.moveItemFromWishlistToCart(itemId)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: ServerResponseException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }

    }

    /**
     * This is the move above in the other direction, and here the success payload is a
     * CartListingResponse.
     */
    override fun moveItemFromCartToWishlist(itemId:String): Flow<ApiResultResource<CartListingResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<CartListingResponse>? = null
        try {
            val response = api.moveItemFromCartToWishlist(itemId)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: ServerResponseException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * Takes no id and clears the wishlist through api.deleteUserWishlist. A failure ends the flow
     * on Error with no retry.
     */
    override fun deleteCompleteWishlistResponse(): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<CommonResponse>? = null
        try {
            val response =  api.deleteUserWishlist()
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: ServerResponseException) {
            val text = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(text, e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }
}
