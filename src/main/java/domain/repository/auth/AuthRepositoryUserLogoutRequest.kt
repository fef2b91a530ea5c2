/*
 * Wraps the logout call as a flow sequence: Loading is emitted first, then one Success or Error.
 * Ktor's redirect, client and server response exceptions, I/O failures and any other exception
 * each map to an Error with its own code and message.
 */
package domain.repository.auth

import base.cleanMessage

import data.remote.api.ApiService

import domain.model.CommonResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import utils.ApiResultResource

internal suspend fun FlowCollector<ApiResultResource<CommonResponse>>.userLogoutRequest(api: ApiService) {
    emit(ApiResultResource.Loading)
    // Success is held here and emitted only after the try block, so an exception thrown by a
    // downstream collector during emit is not caught and turned into an Error.
    var success: ApiResultResource<CommonResponse>? = null
    try {
        val response = api.userLogoutRequest()
        success = ApiResultResource.Success(response)
    } catch (e: RedirectResponseException) {
        emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
    } catch (e: ClientRequestException) {
        // If the error body cannot be read it becomes null, so the read failure cannot propagate
        // out of this catch block and an Error with the status code is still emitted.
        val rawMessage = try { e.response.bodyAsText() } catch (bodyError: Exception) { null }
        val cleanMsg = cleanMessage(rawMessage, e.response.status)
        emit(ApiResultResource.Error(e.response.status.value, cleanMsg))
    } catch (e: ServerResponseException) {
        val rawMessage = try { e.response.bodyAsText() } catch (bodyError: Exception) { null }
        val cleanMsg = cleanMessage(rawMessage, e.response.status)
        emit(ApiResultResource.Error(e.response.status.value, cleanMsg))
    } catch (e: IOException) {
        // -2 marks a transport failure that has no HTTP status, unlike the null code in the
        // catch-all below.
        emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
    } catch (e: Exception) {
        emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
    }
    success?.let { emit(it) }
}
