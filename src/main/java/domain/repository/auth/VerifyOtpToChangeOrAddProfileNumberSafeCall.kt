/*
 * Verifies an OTP for changing or adding a profile number through the repository's api and reports
 * the outcome to a flow collector as Loading followed by a Success or an Error. HTTP failures keep
 * their status code, I/O errors use the fixed code -2, and other exceptions get a null code.
 */
package domain.repository.auth

import base.cleanMessage
import data.remote.dto.auth.AuthOtpRequest
import domain.model.CommonResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import utils.ApiResultResource

internal suspend fun AuthRepository.verifyOtpToChangeOrAddProfileNumberSafe(
    request: AuthOtpRequest,
    collector: FlowCollector<ApiResultResource<CommonResponse>>
) {
    collector.emit(ApiResultResource.Loading)
    try {
        val response = api.verifyOtpToChangeOrAddProfileNumber(request)
        collector.emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        collector.emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        val errorBody = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        // If the body cannot be read, null is passed to cleanMessage with the status.
        val errorBody = try { e.response.bodyAsText() } catch (ignored: Exception) { null }
        collector.emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        collector.emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        collector.emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
