/*
 * Runs the bank list request as one flow step. It emits Loading, calls the repository's api, then
 * emits either one Success with the response or one Error built from the caught exception. For
 * redirect, client and server responses, the error code is the HTTP status. I/O failures use -2,
 * and any other exception gets null.
 */
package domain.repository.payment

import base.cleanMessage
import domain.model.payment.bank.BanksCouponResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<BanksCouponResponse>>.getPaymentBankListSafeApiCall(repository: PaymentsRepository) {
    emit(ApiResultResource.Loading)
    // The result is held here and emitted after the try block, so an exception thrown during that
    // emit is not caught here and turned into an Error.
    var success: ApiResultResource<BanksCouponResponse>? = null
    try {
        val response = repository.api.getPaymentBankList()
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        val statusCode = e.response.status
        emit(
            ApiResultResource.Error(
                statusCode.value,
                "Redirect error"
            )
        )
    } catch (e: ClientRequestException) {
        val statusCode = e.response.status
        // A 4xx such as 404 gives Error(404, …). If reading the body fails, cleanMessage gets null
        // instead.
        val errorBody = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }
        val cleanMessage = errorBody.cleanMessage(statusCode)
        emit(
            ApiResultResource.Error(
                statusCode.value,
                cleanMessage
            )
        )
    } catch (e: ServerResponseException) {
        val statusCode = e.response.status
        val errorBody = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }
        val cleanMessage = errorBody.cleanMessage(statusCode)
        emit(
            ApiResultResource.Error(
                statusCode.value,
                cleanMessage
            )
        )
    } catch (e: IOException) {
        // I/O failures map to the fixed code -2, which keeps them apart from HTTP statuses.
        emit(
            ApiResultResource.Error(
                code = -2,
                message = "Network timeout or interruption"
            )
        )
    } catch (e: Exception) {
        emit(
            ApiResultResource.Error(
                code = null,
                message = "Unexpected error: ${e.message}"
            )
        )
    }
    success?.let { emit(it) }
}
