/*
 * Calls the repository's service to make an address the default and reports the outcome to a flow
 * collector: Loading first, then either one Success with the response or one Error. Ktor's 3xx,
 * 4xx and 5xx exceptions keep their HTTP status code, an IOException becomes code -2, and any
 * other exception gets a null code.
 */
package data.repository.address

import base.cleanMessage

import domain.model.CommonResponse
import domain.model.address.AddressActionRequest

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import utils.ApiResultResource

suspend fun AddressRepositoryImpl.setDefaultAddressSafeApiCall(collector: FlowCollector<ApiResultResource<CommonResponse?>>, request: AddressActionRequest) {
    collector.emit(ApiResultResource.Loading)
    // The result is held here and emitted after the try block, so an exception thrown by the
    // collector during that emit propagates instead of being turned into an Error.
    var success: ApiResultResource<CommonResponse?>? = null
    try {
        val response = service.setDefaultAddress(request)
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        collector.emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // The body read has its own try, so a failed read gives null rather than hiding the 4xx;
        // cleanMessage then receives null along with the status.
        val rawError = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, cleanMessage(rawError, e.response.status)))
    } catch (e: ServerResponseException) {
        val rawError = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, cleanMessage(rawError, e.response.status)))
    } catch (e: IOException) {
        collector.emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        collector.emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    success?.let { collector.emit(it) }
}
