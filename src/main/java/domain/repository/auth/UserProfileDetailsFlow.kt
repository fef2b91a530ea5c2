/*
 * Fetches profile details as a cold Flow: Loading first, then one Success or Error, with failures
 * mapped to status codes the same way as the login flow.
 */
package domain.repository.auth

import base.cleanMessage
import data.remote.dto.auth.profile.UserProfileResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun AuthRepository.getUserProfileDetailsRequest(): Flow<ApiResultResource<UserProfileResponse>> = flow {
    emit(ApiResultResource.Loading)
    // Holding the result until after the try keeps collector exceptions out of the catch blocks.
    var success: ApiResultResource<UserProfileResponse>? = null
    try {
        val response = api.getUserProfileDetailsRequest()
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: ServerResponseException) {
        // A failed body read yields null, so the status alone still reaches cleanMessage.
        val body = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, cleanMessage(body, e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // A null code separates unknown failures from HTTP codes and the -2 network case.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
