/*
 * Wraps the api lookup of one return order by rmaID in a cold Flow of ApiResultResource. Each
 * collection emits Loading, calls the api once, then emits either one Success holding the response
 * or one Error built from the exception caught.
 */
package data.repository.returnmanagment

import base.cleanMessage
import data.remote.dto.returnmanagement.detail.RmaDetailResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun ReturnManagementRepository.fetchReturnOrderDetails(
    rmaID: String
): Flow<ApiResultResource<RmaDetailResponse>> = flow {

    emit(ApiResultResource.Loading)

    // Success is held here and emitted after the try block, so an exception thrown downstream
    // during that emit is not caught and turned into an Error.
    var success: ApiResultResource<RmaDetailResponse>? = null
    try {
        val response = api.fetchReturnOrderDetails(rmaID)
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the error body can itself fail; the body then falls back to null, and
        // cleanMessage still gets the HTTP status.
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(code = e.response.status.value, message = body.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(code = e.response.status.value, message = body.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
