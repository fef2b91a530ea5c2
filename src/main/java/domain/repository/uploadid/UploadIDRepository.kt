/*
 * Wraps one home-data request from the API service in a cold Flow of result states. Collectors
 * first get Loading, then either one Success carrying the response or one Error whose code and
 * message depend on which exception the call raised.
 */
package domain.repository.uploadid

import base.BaseRepository
import base.cleanMessage
import data.remote.api.ApiService
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.HomeResponse
import utils.ApiResultResource

class UploadIDRepository(private val apiService: ApiService) : BaseRepository() {

    fun uploadID(): Flow<ApiResultResource<HomeResponse>> = flow {
        emit(ApiResultResource.Loading)

        // Success is held and emitted after the try block, so an exception thrown by a downstream
        // collector during that emit is not caught below and turned into an Error.
        var success: ApiResultResource<HomeResponse>? = null
        try {
            val response = apiService.getHomeData()
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the error body can itself fail; then a null message goes to cleanMessage
            // with the status.
            val message = try {
                e.response.bodyAsText()
            } catch (_: Exception) {
                null
            }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = cleanMessage(message, e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            val message = try {
                e.response.bodyAsText()
            } catch (_: Exception) {
                null
            }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = cleanMessage(message, e.response.status)
                )
            )

        } catch (e: IOException) {
            // No HTTP response exists here, so a fixed code replaces the status.
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
        } catch (e: Exception) {
            // This catch sits last so the more specific response exceptions above match first.
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }
}
