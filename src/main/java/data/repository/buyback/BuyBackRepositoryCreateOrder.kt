/*
 * Runs a buy-back order request as a flow step: it emits Loading, calls the repository's API with
 * the request and country, then emits either Success with the confirmation or exactly one Error
 * picked by exception type, carrying the HTTP status, -2 for I/O failures, or null otherwise.
 */
package data.repository.buyback

import base.cleanMessage

import data.remote.dto.buyback.creatorder.ConfirmationResponseModel
import data.remote.dto.buyback.creatorder.CreateBuyBackOrderRequest

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<ConfirmationResponseModel>>.createBuyBackOrderSafely(
    repository: BuyBackRepository,
    request: CreateBuyBackOrderRequest,
    country: String
) {
    emit(ApiResultResource.Loading)
    // Stays null whenever a catch branch runs, which is what keeps Success from following an
    // Error.
    var response: ConfirmationResponseModel? = null
    try {
        response = repository.api.createBuyBackOrder(request, country)
    } catch (e: RedirectResponseException) {
        // Redirect responses get a fixed message without reading the body.
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the error body can fail too; that falls back to null so cleanMessage still
        // receives the status.
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        // -2 marks failures with no HTTP status at all.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    if (response != null) emit(ApiResultResource.Success(response))
}
