/*
 * Calls api.deleteUserAccount with the request string and streams the outcome to the collector:
 * Loading, then Success with the CommonResponse or an Error. Ktor 3xx, 4xx and 5xx exceptions keep
 * their HTTP status, IOException maps to code -2 and other exceptions to a null code.
 */
package domain.repository.auth

import base.cleanMessage
import domain.model.CommonResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun AuthRepository.deleteUserAccountSafeApiCall(
    collector: FlowCollector<ApiResultResource<CommonResponse>>, request: String
) {
    // Emitted first, so collectors see progress before the delete request runs.
    collector.emit(ApiResultResource.Loading)
    try {
        val resp = api.deleteUserAccount(request)
        collector.emit(ApiResultResource.Success(resp))
    } catch (e: RedirectResponseException) {
        collector.emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Try to extract a server message (optional)
        val bodyText = try {
            e.response.bodyAsText()
        } catch (ignored: Exception) {
            null
        }   // safe fallback
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(bodyText, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        // Same fallback as the 4xx branch: a failed body read yields null rather than throwing out
        // of the catch block.
        val bodyText = try {
            e.response.bodyAsText()
        } catch (ignored: Exception) {
            null
        }
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value, message = cleanMessage(bodyText, e.response.status)
            )
        )
    } catch (e: IOException) {
        // Network timeout, DNS, etc.
        collector.emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
    } catch (e: Exception) {
        // A null code separates unexpected failures from -2 network errors and real status codes.
        collector.emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
    }
}
