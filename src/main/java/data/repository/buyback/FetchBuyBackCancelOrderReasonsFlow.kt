/*
 * Fetches cancel-order reasons for a country as a cold flow: Loading first, then one Error if the
 * call throws, or one Success wrapping the stored response. Ktor's redirect, client and server
 * response exceptions carry a status whose value becomes the Error code. I/O failures get -2, and
 * anything else gets a null code with the exception message.
 */
package data.repository.buyback

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.buyback.reasons.BuyBackReasonsResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

internal fun fetchBuyBackCancelOrderReasonsFlow(
    api: ApiService,
    country: String
): Flow<ApiResultResource<BuyBackReasonsResponse>> {
    return flow {

        emit(ApiResultResource.Loading)

        // Stays null when the call throws, so the final line emits nothing on failure. Emitting
        // Success outside the try keeps collector exceptions out of the catch blocks.
        var response: BuyBackReasonsResponse? = null

        try {
            response = api.fetchBuyBackCancelOrderReasons(country)

        } catch (e: RedirectResponseException) {
            // Redirect errors use a fixed message and never read the response body.
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = "Redirect error"
                )
            )

        } catch (e: ClientRequestException) {
            val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = body.cleanMessage(e.response.status)
                )
            )

        } catch (e: ServerResponseException) {
            val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = body.cleanMessage(e.response.status)
                )
            )

        } catch (e: IOException) {
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))

        } catch (e: Exception) {
            // This clause must stay after the IOException clause; because IOException is an
            // Exception, it would otherwise be caught here.
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }

        response?.let { emit(ApiResultResource.Success(it)) }
    }
}
