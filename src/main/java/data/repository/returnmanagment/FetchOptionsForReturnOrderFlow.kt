/*
 * Fetches the return-reason options as a cold flow that emits Loading first and then Success with
 * the response or an Error, and every collection repeats the request.
 */
package data.repository.returnmanagment

import base.cleanMessage
import data.remote.dto.returnmanagement.reasons.RmaReasonsResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import utils.ApiResultResource

fun ReturnManagementRepository.fetchOptionsForReturnOrderFlow():
        Flow<ApiResultResource<RmaReasonsResponse>> = flow {

    emit(ApiResultResource.Loading)

    try {
        // Any failure here skips the Success emit and lands in the first matching catch below.
        val response = api.fetchOptionsForReturnOrder()
        emit(ApiResultResource.Success(response))

    } catch (e: RedirectResponseException) {
        // Ktor throws this for 3xx responses, which keep their status code but get a fixed
        // message.
        emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = "Redirect error"
            )
        )

    } catch (e: ClientRequestException) {
        // ClientRequestException covers 4xx responses, and the error text comes from the body when
        // it can be read.
        val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }

        emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(errorBody, e.response.status)
            )
        )

    } catch (e: ServerResponseException) {
        // 5xx responses get the same body-to-message handling as the 4xx branch.
        val errorBody = try { e.response.bodyAsText() } catch (_: Exception) { null }

        emit(
            ApiResultResource.Error(
                code = e.response.status.value,
                message = cleanMessage(errorBody, e.response.status)
            )
        )

    } catch (e: IOException) {
        // This must stay before the general Exception catch, or I/O failures would lose their -2
        // code.
        emit(
            ApiResultResource.Error(
                code = -2,
                message = "Network timeout or interruption"
            )
        )

    } catch (e: Exception) {

        // The message may end in "null" when the caught exception has no message.
        emit(
            ApiResultResource.Error(
                code = null,
                message = "Unexpected error: ${e.message}"
            )
        )
    }
}
