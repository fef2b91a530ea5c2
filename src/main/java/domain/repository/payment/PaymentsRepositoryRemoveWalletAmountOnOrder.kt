/*
 * Follows the same Loading-then-result flow pattern to remove the wallet amount applied to the
 * order. This call takes no arguments, and each collection repeats the request.
 */
package domain.repository.payment

import base.cleanMessage
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

internal fun PaymentsRepository.removeWalletAmountOnOrder(): Flow<ApiResultResource<CheckoutShippingResponse>> = flow {
    emit(ApiResultResource.Loading)
    try {
        // Catches are tried in order, so the three Ktor response exceptions match before
        // IOException, and the general Exception handler only takes what is left.
        val result = api.removeWalletAmountOnOrder().run {
            ApiResultResource.Success(this)
        }
        emit(result)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        // Failures without an HTTP response carry -2 here and null in the last branch, so
        // collectors can tell them apart from real status codes.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
