/*
 * Runs the OTP sign-in API call inside a cold Flow that, once collected, emits Loading and then a
 * single Success with the OtpResponse or an Error. Failures are mapped by exception type. Ktor
 * redirect exceptions keep their status with a fixed message. For client and server exceptions,
 * the response body is passed through cleanMessage together with the status. I/O failures use code
 * -2.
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
import java.io.IOException
import utils.ApiResultResource

/**
 * Provides a flow to sign in with an OTP.
 *
 * @param request The [AuthOtpRequest] to send.
 * @return A [Flow] emitting [ApiResultResource] outcomes of the operation.
 */
internal fun AuthRepository.signInWithOtpFlow(
    request: AuthOtpRequest
): Flow<ApiResultResource<OtpResponse>> = flow {
    emit(ApiResultResource.Loading)
    try {
        val response = api.signInWithOtp(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        // The body is not read for redirects, unlike the client and server branches below.
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val errorMessage = try {
            e.response.bodyAsText()
        } catch (_: Exception) {
            null
        }
        emit(
            ApiResultResource.Error(
                e.response.status.value, cleanMessage(errorMessage, e.response.status)
            )
        )
    } catch (e: ServerResponseException) {
        // Uses the same guarded body read as the client branch: if reading fails, cleanMessage
        // gets null along with the status.
        val errorMessage = try {
            e.response.bodyAsText()
        } catch (_: Exception) {
            null
        }
        emit(
            ApiResultResource.Error(
                e.response.status.value, cleanMessage(errorMessage, e.response.status)
            )
        )
    } catch (_: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // e.message may be null, and string interpolation then prints the literal text null.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
