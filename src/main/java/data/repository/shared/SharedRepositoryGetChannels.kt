/*
 * Produces a cold Flow for the channels request that emits Loading, then either a Success holding
 * the ChannelResponse or an Error. For redirect, client and server response exceptions the HTTP
 * status code is kept; a 3xx gets a fixed message, while 4xx and 5xx messages are built from the
 * response body.
 */
package data.repository.shared

import base.cleanMessage
import data.remote.dto.channel.ChannelResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun SharedRepository.getChannelsFlow() = flow<ApiResultResource<ChannelResponse>> {
    emit(ApiResultResource.Loading)

    try {
        val data = api.getChannels()
        emit(ApiResultResource.Success(data))
    } catch (e: RedirectResponseException) {
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        val errorText = try { e.response.bodyAsText() } catch (_: Exception) { null }
        val cleanMessage = cleanMessage(errorText, e.response.status)
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage
            )
        )
    } catch (e: ServerResponseException) {
        // If the body cannot be read, null is passed on and cleanMessage works from the status
        // alone, so a 5xx with an unreadable body still produces an Error.
        val errorText = try { e.response.bodyAsText() } catch (_: Exception) { null }
        val cleanMessage = cleanMessage(errorText, e.response.status)
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage
            )
        )
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // Any remaining exception gets a null code and its own message text, so the flow ends with
        // an Error instead of throwing.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
