/*
 * Wraps the return-creation API call in a cold flow that emits Loading and then a Success or an
 * Error, and each collection sends the request again. Ktor response exceptions keep their HTTP
 * status code, I/O failures get a fixed code, and anything else gets a null code.
 */
package data.repository.returnmanagment

import base.cleanMessage
import domain.model.CommonResponse
import data.remote.dto.returnmanagement.request.RmaRequest
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import utils.ApiResultResource

fun ReturnManagementRepository.createOrderReturnFlow(
    request: RmaRequest
): Flow<ApiResultResource<CommonResponse>> = flow {

    // Emitted before the request so collectors can show progress while the call suspends.
    emit(ApiResultResource.Loading)

    try {
        val response = api.createOrderReturn(request)
        emit(ApiResultResource.Success(response))

    } catch (e: RedirectResponseException) {
        emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = "Redirect error"
            )
        )

    } catch (e: ClientRequestException) {
        // Reading the body can itself fail, so null is passed on instead of letting that second
        // exception escape.
        val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }

        emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(errorBody, e.response.status)
            )
        )

    } catch (e: ServerResponseException) {
        val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }

        emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(errorBody, e.response.status)
            )
        )

    } catch (e: IOException) {
        // I/O failures carry no HTTP status, so a fixed negative code stands in for one.
        emit(
            ApiResultResource.Error(
                code = -2,
                message = "Network timeout or interruption"
            )
        )

    } catch (e: Exception) {
        // Ktor response exceptions are also Exceptions, so the specific catches above must stay
        // before this one.
        emit(
            ApiResultResource.Error(
                code = null,
                message = "Unexpected error: ${e.message}"
            )
        )
    }
}
