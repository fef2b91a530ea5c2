/*
 * Wraps the login call in a cold Flow that emits Loading, then one Success or Error. Redirect,
 * client and server HTTP errors keep their status code, I/O failures use -2, and other exceptions
 * use null.
 */
package domain.repository.auth

import base.cleanMessage
import data.remote.dto.auth.LoginRequest
import data.remote.dto.auth.login.LoginResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun AuthRepository.loginRequest(loginRequest: LoginRequest): Flow<ApiResultResource<LoginResponse>> = flow {
    emit(ApiResultResource.Loading)
    // Success is emitted after the try so that an exception thrown by the collector during emit is
    // not caught by the handlers below.
    var success: ApiResultResource<LoginResponse>? = null
    try {
        val response = api.loginRequest(loginRequest)
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // If reading the error body fails, null is passed to cleanMessage along with the status.
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        // -2 marks a transport failure that has no HTTP status.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
