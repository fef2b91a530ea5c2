/*
 * Calls api.checkIfUserExists and reports the outcome through the collector: Loading, then Success
 * with the response or an Error. HTTP failures carry their status code, IOException carries -2 and
 * anything else a null code.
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

internal suspend fun AuthRepository.checkIfUserExistsSafeApiCall(
    collector: FlowCollector<ApiResultResource<CommonResponse>>, emailOrPhone: String
) {
    // Sent before the request, so collectors see Loading even when the call fails at once.
    collector.emit(ApiResultResource.Loading)
    try {
        val resp = api.checkIfUserExists(emailOrPhone)
        collector.emit(ApiResultResource.Success(resp))
    } catch (e: RedirectResponseException) {
        // Ktor raises this for 3xx responses; only the status code is kept, and the body is not
        // read.
        collector.emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Try to extract a server message (optional)
        val bodyText = try {
            // Reading the body may throw; mapping that to null keeps the failure from escaping the
            // function and still yields an Error.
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
        // Must stay the last branch, since it would also catch every exception type handled above.
        collector.emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
    }
}
