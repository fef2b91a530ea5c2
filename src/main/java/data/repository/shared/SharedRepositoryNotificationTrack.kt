/*
 * Sends value to api.notificationTrack() and streams the outcome to the collector, always emitting
 * Loading before the call. Catch order matters: the three Ktor response exceptions (3xx redirect,
 * 4xx client, 5xx server) come before IOException and the catch-all Exception. This way each HTTP
 * failure keeps its status code, a network failure becomes code -2, and any other exception
 * becomes a null code.
 */
package data.repository.shared

import base.cleanMessage
import domain.model.CommonResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource
import java.io.IOException

suspend fun SharedRepository.notificationTrackSafeApiCall(
    collector: FlowCollector<ApiResultResource<CommonResponse>>,
    value: String
) {
    collector.emit(ApiResultResource.Loading)
    try {
        val result = api.notificationTrack(value)
        collector.emit(ApiResultResource.Success(result))
    } catch (e: RedirectResponseException) {
        // Redirects get a fixed message and their response body is never read.
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        val serverMsg = try {
            e.response.bodyAsText()
        } catch (ex: Exception) { null }

        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(serverMsg, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        val serverMsg = try {
            e.response.bodyAsText()
        } catch (ex: Exception) { null }

        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(serverMsg, e.response.status)
            )
        )
    } catch (e: IOException) {
        collector.emit(
            ApiResultResource.Error(
                code = -2,
                message = "Network timeout or interruption"
            )
        )
    } catch (e: Exception) {
        // A null code marks a failure with no HTTP status; if e.message is null, the template
        // renders it as the text "null".
        collector.emit(
            ApiResultResource.Error(
                code = null,
                message = "Unexpected error: ${e.message}"
            )
        )
    }
}
