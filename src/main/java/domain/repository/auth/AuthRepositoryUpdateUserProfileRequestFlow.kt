/*
 * Sends a ProfileUpdateRequest through repository.api and reports the outcome to the collecting
 * flow as Loading, then a Success with the UserProfileResponse or an Error. The catch clauses go
 * from the specific Ktor response exceptions down to IOException and then Exception, so each HTTP
 * status class keeps its own code while any other failure still ends as an Error.
 */
package domain.repository.auth

import base.cleanMessage
import data.remote.dto.auth.profile.ProfileUpdateRequest
import data.remote.dto.auth.profile.UserProfileResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<UserProfileResponse>>.updateUserProfileRequestFlow(
    repository: AuthRepository,
    request: ProfileUpdateRequest
) {
    emit(ApiResultResource.Loading)
    try {
        val response = repository.api.updateUserProfileRequest(request)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        // 3xx Status
        val statusCode = e.response.status.value
        emit(ApiResultResource.Error(statusCode, "Redirect error"))
    } catch (e: ClientRequestException) {
        // 4xx Status
        val statusCode = e.response.status.value
        // An unreadable 4xx body becomes null instead of raising a second exception.
        val errorBody = try {
            e.response.bodyAsText()
        } catch (_: Exception) { null }
        
        val cleanMessage = errorBody.cleanMessage(e.response.status)
        emit(ApiResultResource.Error(statusCode, cleanMessage))
    } catch (e: ServerResponseException) {
        // 5xx Status
        val statusCode = e.response.status.value
        val errorBody = try {
            e.response.bodyAsText()
        } catch (_: Exception) { null }
        
        val cleanMessage = errorBody.cleanMessage(e.response.status)
        emit(ApiResultResource.Error(statusCode, cleanMessage))
    } catch (e: IOException) {
        // Network issues (Failed to connect, timeout, etc.)
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        // Catch-all with a null code because no HTTP status exists here, and the exception's own
        // message goes into the text.
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
