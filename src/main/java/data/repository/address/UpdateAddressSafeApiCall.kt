/*
 * Sends an address update through the repository's service and streams Loading, then a Success
 * with the response or an Error, to the given collector. Errors carry the HTTP status code for
 * 3xx, 4xx and 5xx responses, -2 for I/O failures and null for anything else.
 */
package data.repository.address

import base.cleanMessage

import domain.model.CommonResponse
import domain.model.address.AddressFormRequest

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import utils.ApiResultResource

suspend fun AddressRepositoryImpl.updateAddressSafeApiCall(collector: FlowCollector<ApiResultResource<CommonResponse?>>, request: AddressFormRequest) {
    collector.emit(ApiResultResource.Loading)
    try {
        val response = service.updateAddresses(request)
        // This emit is inside the try, so an exception thrown by the collector while it handles
        // Success is caught below and also emitted as an Error.
        collector.emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        // Handle 3xx
        collector.emit(
            ApiResultResource.Error(
                e.response.status.value,
                "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        // Handle 4xx
        val rawError = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        // The body was read inside its own try first, so an unreadable body becomes null and the
        // 4xx is still reported with its status.
        collector.emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(rawError, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        // Handle 5xx
        val rawError = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        // As on the 4xx path, a 5xx body that cannot be read reaches cleanMessage as null.
        collector.emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(rawError, e.response.status)
            )
        )
    } catch (e: IOException) {
        // Handle network timeout or interruption
        collector.emit(
            ApiResultResource.Error(
                -2, // custom code for network error
                "Network timeout or interruption"
            )
        )
    } catch (e: Exception) {
        // Catch-all
        collector.emit(
            ApiResultResource.Error(
                null,
                "Unexpected error: ${e.message}"
            )
        )
    }
}
