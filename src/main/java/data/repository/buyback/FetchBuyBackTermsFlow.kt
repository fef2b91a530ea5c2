/*
 * Wraps one terms-and-conditions request in a cold flow that emits Loading, then exactly one
 * Success or Error. The response is captured by a try expression, and every catch branch emits its
 * Error and returns, so Success is reached only when the API call returned normally. Ktor response
 * exceptions map to their HTTP status, I/O failures to code -2, and any other exception to a null
 * code.
 */
package data.repository.buyback

import base.cleanMessage
import data.remote.dto.buyback.BuyBackTermsAndConditionsResponse
import data.remote.dto.buyback.request.CategoriesRequestModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun BuyBackRepository.fetchBuyBackTermsFlow(request: CategoriesRequestModel, country: String) = flow<ApiResultResource<BuyBackTermsAndConditionsResponse>> {
    emit(ApiResultResource.Loading)
    // The specific Ktor response exceptions are caught before IOException and the final Exception
    // catch, so each HTTP failure keeps its status code instead of falling into the generic
    // branch.
    val result = try {
        api.fetchBuyBackTerms(request, country)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        // The return gives this branch type Nothing, so result keeps the response type and no
        // Success can follow an Error.
        return@flow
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
        return@flow
    } catch (e: ServerResponseException) {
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
        return@flow
    } catch (e: IOException) {
        // A connection-level failure has no HTTP status, so -2 is reported as the code.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        return@flow
    } catch (e: Exception) {
        // Any other exception gives a null code, and its message text can itself be null.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        return@flow
    }
    emit(ApiResultResource.Success(result))
}
