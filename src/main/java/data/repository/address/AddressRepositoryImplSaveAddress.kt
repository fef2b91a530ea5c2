/*
 * Sends an address form to the save endpoint inside a flow step, emitting Loading and then one
 * Success or Error. It handles failures the same way as the states lookup, so both give the same
 * codes and messages for the same kind of failure.
 */
package data.repository.address

import base.cleanMessage
import data.remote.api.ApiService
import domain.model.CommonResponse
import domain.model.address.AddressFormRequest
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource
import java.io.IOException

internal suspend fun FlowCollector<ApiResultResource<CommonResponse>>.saveAddressSafely(
    service: ApiService,
    request: AddressFormRequest
) {
    // Loading is emitted before the request starts, so a collector can show progress even when the
    // save fails at once.
    emit(ApiResultResource.Loading)
    try {
        val response = service.saveAddress(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // This catch-all must stay last; placed earlier, it would take the HTTP and network cases
        // and lose their specific codes.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
