/*
 * Wraps the OTP-resend API call in a cold flow that emits Loading first, then a single Success
 * carrying the response or a single Error built from whatever was thrown. The request runs only
 * when the flow is collected, and each new collection sends it again.
 */
package domain.repository.auth

import base.cleanMessage
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.OtpResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource
import java.io.IOException

internal fun AuthRepository.resendOtpToVerifyChangeOrAddProfileNumberSafeApiCall(
    request: AuthOtpRequest
): Flow<ApiResultResource<OtpResponse>> = flow {
    emit(ApiResultResource.Loading)
    try {
        val response = api.resendOtpToVerifyChangeOrAddProfileNumber(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        // A 3xx response yields an Error with its status code and a fixed message, without reading
        // the body.
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // For a 4xx response, reading the body is attempted; if that read itself throws, null goes
        // to cleanMessage together with the status.
        val serverResponseMsg = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                serverResponseMsg.cleanMessage(e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        // A 5xx response is handled the same way as a 4xx.
        val serverResponseMsg = try {
            e.response.bodyAsText()
        } catch (ex: Exception) {
            null
        }
        emit(
            ApiResultResource.Error(
                e.response.status.value,
                serverResponseMsg.cleanMessage(e.response.status)
            )
        )
    } catch (e: IOException) {
        // Here no HTTP status exists, so the fixed code -2 is used.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // This is the last handler, so it only receives failures not matched above, and it reports
        // no code.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
