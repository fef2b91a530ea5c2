/*
 * Runs one wallet-amount request as a cold flow that emits Loading first, then either a Success
 * wrapping the CheckoutShippingResponse or an Error. Ktor response exceptions are mapped by status
 * class: redirects get a fixed message, 4xx and 5xx responses have their body passed through
 * cleanMessage, I/O failures use code -2, and anything else gets a null code.
 */
package domain.repository.payment

import base.cleanMessage
import data.remote.api.ApiService
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun applyWalletAmountOnOrderFlow(
    api: ApiService,
    amount: String
): Flow<ApiResultResource<CheckoutShippingResponse>> = flow {

    // Nothing runs until the flow is collected, so Loading always reaches the collector before the
    // network call starts.
    emit(ApiResultResource.Loading)

    try {
        emit(ApiResultResource.Success(api.applyWalletAmountOnOrder(amount)))

    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the error body can fail too, so it falls back to null and cleanMessage is left
        // with just the status.
        val raw = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }

        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(raw, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        val raw = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }

        emit(
            ApiResultResource.Error(
                e.response.status.value,
                cleanMessage(raw, e.response.status)
            )
        )
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // This catch comes after the Ktor and IOException handlers so that they are tried first.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
