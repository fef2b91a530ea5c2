/*
 * Wraps the sign-in OTP resend call in a cold flow that, on each collection, emits Loading and
 * then exactly one Success or Error. Ktor response exceptions keep their HTTP status code; I/O
 * failures and other exceptions get fixed messages.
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

fun AuthRepository.safeResendOtpForSignIn(request: AuthOtpRequest): Flow<ApiResultResource<OtpResponse>> = flow {
    emit(ApiResultResource.Loading)
    try {
        // The request only runs when the flow is collected, after Loading has been emitted.
        val response = api.resendOtpForSignIn(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the error body can itself throw, so a failed read becomes null and the status
        // code is still reported.
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, body.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, body.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        // I/O failures carry the fixed code -2 instead of an HTTP status.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
