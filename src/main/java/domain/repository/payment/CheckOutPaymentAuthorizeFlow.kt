/*
 * Runs checkout payment authorization as a cold flow that emits Loading, then a Success with the
 * CaptureCheckoutResponse or an Error carrying a code and message. Redirect, client and server
 * exceptions use the HTTP status value as the code, and 4xx and 5xx bodies are passed through
 * cleanMessage.
 */
package domain.repository.payment

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.payment.checkout.CaptureCheckoutResponse
import data.remote.dto.payment.checkout.CheckOutPaymentInitRequest
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun checkOutPaymentAuthorizeFlow(
    api: ApiService,
    request: CheckOutPaymentInitRequest
): Flow<ApiResultResource<CaptureCheckoutResponse>> = flow {

    emit(ApiResultResource.Loading)

    try {
        val response = api.checkOutPaymentAuthorize(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // If the body cannot be read, null is passed on rather than letting a second exception
        // escape the flow.
        val raw = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(raw, e.response.status)))
    } catch (e: ServerResponseException) {
        val raw = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(raw, e.response.status)))
    } catch (e: IOException) {
        // Network-level failures have no HTTP status, so the fixed code -2 marks them.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // A null code marks failures that fit no category above; if the exception has no message,
        // the template prints the text "null".
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
