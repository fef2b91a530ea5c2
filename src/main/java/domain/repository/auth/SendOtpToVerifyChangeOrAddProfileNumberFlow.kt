/*
 * Wraps the API call that sends an OTP for changing or adding the profile phone number in a cold
 * Flow. When collected, it emits Loading and then one Success or Error. Ktor redirect, client and
 * server exceptions become an Error that keeps the HTTP status code. I/O failures use code -2, and
 * any other exception gives a null code.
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
 * Provides a flow to send an OTP to verify the code to change or add a user's profile phone number.
 *
 * @param request The [AuthOtpRequest] to send.
 * @return A [Flow] emitting [ApiResultResource] outcomes of the OTP send operation.
 */
internal fun AuthRepository.sendOtpToVerifyChangeOrAddProfileNumberFlow(
    request: AuthOtpRequest
): Flow<ApiResultResource<OtpResponse>> = flow {
    // Emitted before the request starts, so collectors always see Loading first, even when the
    // call then fails.
    emit(ApiResultResource.Loading)
    try {
        val response =
            api.sendOtpToVerifyChangeOrAddProfileNumber(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the body can fail too. The inner try turns that failure into null, so the status
        // code still reaches the Error instead of falling through to the generic Exception branch.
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
        // I/O failures have no HTTP response, so -2 fills the status-code slot.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // This catch comes last so the Ktor and IOException branches above are matched first. No
        // status is available here, so the code is null.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
