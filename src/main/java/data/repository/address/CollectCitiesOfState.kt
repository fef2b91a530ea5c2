/*
 * Runs the same Loading, Success or Error sequence as the address collector, but for one state's
 * cities, emitting the service's StatesAndCitiesResponse unchanged with no mapping step. Redirect,
 * client and server errors keep their HTTP status code.
 */
package data.repository.address

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.address.StatesAndCitiesResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

suspend fun FlowCollector<ApiResultResource<StatesAndCitiesResponse>>.collectCitiesOfState(
    service: ApiService, stateId: String
) {
    emit(ApiResultResource.Loading)
    try {
        val response = service.getAllCitiesOfState(stateId)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the body can fail too; falling back to null still lets an Error be emitted, and
        // cleanMessage gets the null along with the status.
        val raw = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, raw.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val raw = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, raw.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // Only exceptions that no branch above matched reach here; the null code marks that no
        // HTTP status is known.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
