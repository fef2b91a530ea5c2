/*
 * Wraps the return-start API call in a cold flow that emits a loading state, then one success or
 * error result shaped by the exception type caught.
 */
package data.repository.returnmanagment

import base.cleanMessage
import data.remote.dto.returnmanagement.rmainit.RmaInitResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource
import java.io.IOException

// Emits Loading, then the API result or an error mapped from the failure type.
internal fun ReturnManagementRepository.initReturnFlow(orderID: String, type: String): Flow<ApiResultResource<RmaInitResponse>> = flow {
    // Loading is emitted before the request, so collectors see it even when the call fails.
    emit(ApiResultResource.Loading)
    try {
        val response = api.initReturn(orderID, type)
        emit(ApiResultResource.Success(response))
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // Reading the body can itself throw; that failure gives null instead of escaping, and
        // cleanMessage then receives null along with the status.
        val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(e.response.status.value, errorBody.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        // Network failures get the fixed code -2, which keeps them apart from HTTP statuses and
        // from the null code of the final catch.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
}
