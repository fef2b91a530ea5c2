/*
 * Runs the api search for return orders with a query string and reports the outcome as a cold Flow
 * of ApiResultResource. Collecting it emits Loading, then one Success or one Error, with a fresh
 * request on every collection.
 */
package data.repository.returnmanagment

import base.cleanMessage
import data.remote.dto.returnmanagement.orderlist.ReturnOrdersListResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import utils.ApiResultResource

fun ReturnManagementRepository.fetchReturnOrdersList(
    query: String
): Flow<ApiResultResource<ReturnOrdersListResponse>>  = flow {

    emit(ApiResultResource.Loading)

    // The success value is emitted only after the try block, so failures raised downstream during
    // that emit propagate instead of becoming an Error.
    var success: ApiResultResource<ReturnOrdersListResponse>? = null
    try {
        val response = api.fetchReturnOrdersList(query)
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
    } catch (e: ClientRequestException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(code = e.response.status.value, message = body.cleanMessage(e.response.status)))
    } catch (e: ServerResponseException) {
        val body = try { e.response.bodyAsText() } catch (ex: Exception) { null }
        emit(ApiResultResource.Error(code = e.response.status.value, message = body.cleanMessage(e.response.status)))
    } catch (e: IOException) {
        emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
