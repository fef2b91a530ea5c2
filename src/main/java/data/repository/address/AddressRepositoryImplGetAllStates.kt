/*
 * Runs the states lookup for one country as a flow step: it emits Loading, then one Success or
 * Error. Ktor 3xx, 4xx and 5xx response exceptions become Error values that carry the HTTP status
 * code, so the collector never receives the exception itself.
 */
package data.repository.address

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.address.StatesAndCitiesResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource
import java.io.IOException

internal suspend fun FlowCollector<ApiResultResource<StatesAndCitiesResponse>>.getAllStatesSafely(
    service: ApiService,
    country: String
) {
    emit(ApiResultResource.Loading)
    try {
        val response = service.getAllStates(country)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the body can fail too; in that case null is passed on instead of letting that
        // second failure escape the catch block.
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        // -2 marks transport failures and null marks unknown ones, which keeps both apart from
        // real HTTP status codes.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
