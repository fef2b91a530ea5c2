/*
 * Calls the sign-up OTP verification endpoint on the repository's api and reports to the given
 * flow collector, first Loading, then a Success with the LoginResponse or an Error. Failures are
 * mapped by exception class: Ktor response exceptions keep their HTTP status code, I/O failures
 * get the fixed code -2, and anything else gets a null code.
 */
package domain.repository.auth

import base.cleanMessage
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.login.LoginResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun AuthRepository.verifyOtpForSignUpSafe(
    request: AuthOtpRequest,
    collector: FlowCollector<ApiResultResource<LoginResponse>>
) {
    // Emitted before the request, so collectors see it ahead of either outcome.
    collector.emit(ApiResultResource.Loading)
    try {
        val response = api.verifyOtpForSignUp(request)
        collector.emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        collector.emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the body can fail on its own, so the text falls back to null and cleanMessage
        // builds the message from that and the status.
        val errorBody = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val errorBody = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        collector.emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        collector.emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
