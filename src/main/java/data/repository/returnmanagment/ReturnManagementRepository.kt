/*
 * Exposes the return-order endpoints of ApiService as flows of ApiResultResource, one method per
 * call. Every method except cancelReturnOrder passes its call to safeApiCall from BaseRepository.
 * cancelReturnOrder builds its flow inline: it emits Loading, then exactly one Error or Success,
 * with Error codes taken from the HTTP status where one exists.
 */
package data.repository.returnmanagment

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.returnmanagement.detail.RmaDetailResponse
import data.remote.dto.returnmanagement.detail.UpdateRmaStatus
import data.remote.dto.returnmanagement.orderlist.ReturnOrdersListResponse
import data.remote.dto.returnmanagement.reasons.RmaReasonsResponse
import data.remote.dto.returnmanagement.request.RmaRequest
import data.remote.dto.returnmanagement.rmainit.RmaInitResponse

import domain.model.CommonResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

class ReturnManagementRepository(internal val api: ApiService) : BaseRepository() {

    fun fetchReturnOrdersList(query: String): Flow<ApiResultResource<ReturnOrdersListResponse>> = safeApiCall { api.fetchReturnOrdersList(query) }

    fun initReturn(orderID: String, type: String): Flow<ApiResultResource<RmaInitResponse>> = safeApiCall { api.initReturn(orderID, type) }

    fun createOrderReturn(request: RmaRequest): Flow<ApiResultResource<CommonResponse>> = safeApiCall { api.createOrderReturn(request) }

    fun fetchReturnOrderDetails(rmaID: String): Flow<ApiResultResource<RmaDetailResponse>> = safeApiCall { api.fetchReturnOrderDetails(rmaID) }

    /**
     * Ktor response exceptions are caught before the broader IOException and Exception handlers,
     * so each keeps its own HTTP status code.
     */
    fun cancelReturnOrder(request: UpdateRmaStatus): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading)
        // The result is held here and emitted after the try block, so an exception thrown by a
        // collector during emit is not caught below and turned into an Error.
        var success: ApiResultResource<CommonResponse>? = null
        try {
            val response = api.cancelReturnOrder(request)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // Redirects get a fixed message; the body is not read.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the error body can fail too; null is then passed on, and cleanMessage builds
            // the text from it and the status.
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try {
                e.response.bodyAsText()
            } catch (ex: Exception) {
                null
            }
            emit(ApiResultResource.Error(e.response.status.value, cleanMessage(errorBody, e.response.status)))
        } catch (e: IOException) {
            // -2 marks a network failure without an HTTP status
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // No status is known here, so the code is null; a null e.message yields "Unexpected
            // error: null".
            emit(ApiResultResource.Error(null, "Unexpected error: " + e.message))
        }
        success?.let { emit(it) }
    }

    fun fetchOptionsForReturnOrder(): Flow<ApiResultResource<RmaReasonsResponse>> = safeApiCall { api.fetchOptionsForReturnOrder() }
}
