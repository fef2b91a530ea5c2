/*
 * Emits a Loading state, then fetches the counts from the api and emits either Success with the
 * response or an Error with a code and message, so a flow builder can pass its collector here.
 * Ktor's redirect, client and server response exceptions each report their HTTP status code. An
 * IOException maps to the code -2, and any other exception maps to a null code.
 */
package data.repository.shared

import base.cleanMessage

import data.remote.dto.getcounts.GetCountsResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import utils.ApiResultResource

internal suspend fun SharedRepository.emitCounts(
    collector: FlowCollector<ApiResultResource<GetCountsResponse>>
) {
    collector.emit(ApiResultResource.Loading)

    try {
        val response = api.getCounts()
        collector.emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        collector.emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the body can itself fail, so a null body goes to cleanMessage and the error is
        // still emitted.
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        collector.emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        collector.emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
