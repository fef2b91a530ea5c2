/*
 * Requests a trade-in token for a partner and country as a cold flow that emits Loading first,
 * then one Success or Error. The Success emit sits inside the try block, so no early returns are
 * needed and each catch ends the flow after its single Error. HTTP response exceptions map to
 * their status and a cleaned body message, I/O failures to code -2, and any other exception to a
 * null code.
 */
package data.repository.buyback

import base.cleanMessage
import data.remote.dto.buyback.TradeInTokenModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun BuyBackRepository.fetchPartnerTokenFlow(
    partnerId: String,
    country: String
): Flow<ApiResultResource<TradeInTokenModel>> = flow {
    emit(ApiResultResource.Loading)
    try {
        val result = api.fetchPartnerToken(partnerId, country)
        emit(ApiResultResource.Success(result))
    } catch (e: RedirectResponseException) {
        // Redirect responses report only their status and a fixed text, and the body is not read.
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(
                    // An unreadable body still yields a message built from the status.
                    try {
                        e.response.bodyAsText()
                    } catch (ex: Exception) {
                        null
                    },
                    e.response.status
                )
            )
        )
    } catch (e: ServerResponseException) {
        // Server (5xx) errors build their message the same way as client errors, passing a null
        // body when reading it fails.
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(
                    try {
                        e.response.bodyAsText()
                    } catch (ex: Exception) {
                        null
                    },
                    e.response.status
                )
            )
        )
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // Last-resort catch: the message can itself be null, and it is embedded as text.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
