/*
 * Wraps one buyback orders API call in a Flow that collectors read as Loading, then exactly one
 * Success or Error, with errors mapped by exception type and carrying the HTTP status when one
 * exists.
 */
package data.repository.buyback

import base.cleanMessage
import data.remote.dto.buyback.orderlist.BuyBackOrderListResponse
import data.remote.dto.buyback.request.CategoriesRequestModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun BuyBackRepository.fetchBuyBackOrders(
    request: CategoriesRequestModel,
    country: String
): Flow<ApiResultResource<BuyBackOrderListResponse>> = flow {
    emit(ApiResultResource.Loading)
    // Success is emitted after the try block, so an exception thrown by the collector while
    // handling it is not caught and reported as an Error.
    var success: ApiResultResource<BuyBackOrderListResponse>? = null
    try {
        val response = api.fetchBuyBackOrders(request, country)
        success = ApiResultResource.Success(response)

    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // If reading the body fails, cleanMessage receives null alongside the status.
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        // -2 marks a transport failure with no HTTP status; the generic branch below uses null
        // instead.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
