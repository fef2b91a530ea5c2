/*
 * Runs OTP verification for sign-in as a flow: Loading first, then either a Success carrying the
 * LoginResponse or an Error. The request goes straight to the API, and failures are sorted by
 * exception type into status-coded errors, a -2 code for I/O failures, or a null code for anything
 * else.
 */
package domain.repository.auth

import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.login.LoginResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<LoginResponse>>.verifyOtpForSignIn(api: ApiService, request: AuthOtpRequest) {
    emit(ApiResultResource.Loading)
    // The Success is deferred until after try/catch, so an exception thrown downstream during emit
    // stays outside these catch blocks.
    var success: ApiResultResource<LoginResponse>? = null
    try {
        val response = api.verifyOtpForSignIn(request)
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val rawMessage = try { e.response.bodyAsText() } catch (bodyError: Exception) { null }
        val cleanMsg = cleanMessage(rawMessage, e.response.status)
        emit(ApiResultResource.Error(e.response.status.value, cleanMsg))
    } catch (e: ServerResponseException) {
        val rawMessage = try { e.response.bodyAsText() } catch (bodyError: Exception) { null }
        val cleanMsg = cleanMessage(rawMessage, e.response.status)
        emit(ApiResultResource.Error(e.response.status.value, cleanMsg))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
