/*
 * Sends the given process-with-services request as one flow step. It emits Loading, calls the
 * repository's api with the request, then emits one Success with the response or one Error mapped
 * from the exception type. Redirect, client and server errors keep their HTTP status as the code,
 * and I/O failures use -2. Any other exception gets a null code with its message appended.
 */
package domain.repository.payment

import base.cleanMessage
import data.remote.dto.payment.PaymentProcessWithServicesRequest
import data.remote.dto.payment.PaymentProcessWithServicesResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<PaymentProcessWithServicesResponse>>.paymentProcessRequestSafeApiCall(
    repository: PaymentsRepository,
    request: PaymentProcessWithServicesRequest
) {
    emit(ApiResultResource.Loading)
    try {
        val response = repository.api.getPaymentProcessWithServices(request)
        // Success is emitted inside the try, so an exception raised while it is emitted falls into
        // the catch blocks below.
        emit(ApiResultResource.Success(response))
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
        // A 5xx such as 503 gives Error(503, …), built from the body text, or from null when the
        // body cannot be read.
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
        emit(
            ApiResultResource.Error(
                code = -2,
                message = "Network timeout or interruption"
            )
        )
    } catch (e: Exception) {
        // This catch comes last, so it sees only exceptions that none of the more specific
        // handlers above matched.
        emit(
            ApiResultResource.Error(
                code = null,
                message = "Unexpected error: ${e.message}"
            )
        )
    }
}
