/*
 * Wraps the buy-back categories API call for a flow, emitting Loading first and then exactly one
 * Success or Error. Ktor response exceptions become errors carrying the HTTP status code, IO
 * failures become code -2, and anything else gets a null code.
 */
package data.repository.buyback

import base.cleanMessage
import data.remote.dto.buyback.BuyBackCategoriesResponse
import data.remote.dto.buyback.request.CategoriesRequestModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<BuyBackCategoriesResponse>>.fetchBuyBackCategoriesSafely(
    repository: BuyBackRepository,
    request: CategoriesRequestModel,
    country: String
) {
    emit(ApiResultResource.Loading)

    try {
        val response = repository.api.fetchBuyBackCategories(request, country)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the 4xx body can fail too; that failure becomes null, so cleanMessage still gets
        // the status and the Error is still emitted.
        val body = try {
            e.response.bodyAsText()
        } catch (ignored: Exception) {
            null
        }
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(body, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        // Same null fallback for an unreadable 5xx body.
        val body = try {
            e.response.bodyAsText()
        } catch (ignored: Exception) {
            null
        }
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(body, e.response.status)
            )
        )
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // Caught last so the specific handlers above match first; a null message prints as "null".
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
