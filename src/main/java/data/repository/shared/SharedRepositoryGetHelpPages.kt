/*
 * Fetches the help pages through api.help() and reports progress into the given flow collector:
 * Loading first, then exactly one Success or Error. Ktor response exceptions become an Error
 * carrying the HTTP status code, I/O failures become code -2, and any other exception becomes a
 * null code with the exception's message.
 */
package data.repository.shared

import base.cleanMessage
import data.remote.dto.help.HelpResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource
import java.io.IOException

suspend fun SharedRepository.helpPagesSafeApiCall(
    collector: FlowCollector<ApiResultResource<HelpResponse>>
) {
    collector.emit(ApiResultResource.Loading)
    try {
        val result = api.help()
        collector.emit(ApiResultResource.Success(result))
    } catch (e: RedirectResponseException) {
        collector.emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        // Reading the body can itself throw, so a failed read yields null instead of escaping this
        // catch block, and cleanMessage then receives null together with the status.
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
        // -2 keeps network failures apart from real HTTP status codes, which are all positive.
        collector.emit(
            ApiResultResource.Error(
                code = -2,
                message = "Network timeout or interruption"
            )
        )
    } catch (e: Exception) {
        collector.emit(
            ApiResultResource.Error(
                code = null,
                message = "Unexpected error: ${e.message}"
            )
        )
    }
}
