/*
 * Wraps the send, resend and verify OTP calls of ApiService as cold flows for the UI layer. Each
 * collection runs one request and emits exactly two values: Loading first, then either Success
 * with the response or an Error. Ktor response exceptions are mapped to errors that keep the HTTP
 * status, and other failures are mapped to fixed codes.
 */
package domain.repository.ecard

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.auth.ECardSendOtpRequest

import domain.model.ecard.ECardOTPResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

class ECardAuthRepository(private val api: ApiService) : BaseRepository() {
    /**
     * Collecting this flow again repeats the request, because nothing is cached between
     * collections.
     */
    fun sendOtp(request: ECardSendOtpRequest): Flow<ApiResultResource<ECardOTPResponse>> = flow {
        emit(ApiResultResource.Loading)
        // The success value is held here and emitted after the try block. If a downstream
        // collector threw during an emit inside the try, the catch blocks below would swallow that
        // exception as if the request had failed.
        var success: ApiResultResource<ECardOTPResponse>? = null
        try {
            val response = api.sendECardVerificationOtp(
                request = request
            )
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the error body can itself fail. In that case null is passed on, and the
            // status still reaches cleanMessage.
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(code = e.response.status.value, message = errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(code = e.response.status.value, message = errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            // -2 marks a transport failure with no HTTP status, and it differs from the null code
            // of the final branch.
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }
        // This is non-null only when no catch branch ran, so Success and Error never both follow
        // Loading.
        success?.let { emit(it) }
    }

    /**
     * This flow follows the same Loading, then Success or Error contract as sendOtp and maps
     * errors the same way, but it calls the resend endpoint.
     */
    fun resendOtp(request: ECardSendOtpRequest): Flow<ApiResultResource<ECardOTPResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<ECardOTPResponse>? = null
        try {
            val response = api.resendECardVerificationOtp(
                request = request
            )
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(code = e.response.status.value, message = errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(code = e.response.status.value, message = errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * This takes the same request type as sending and follows the same two-emission contract with
     * the same error mapping.
     */
    fun verifyOtp(request: ECardSendOtpRequest): Flow<ApiResultResource<ECardOTPResponse>> = flow {
        emit(ApiResultResource.Loading)
        var success: ApiResultResource<ECardOTPResponse>? = null
        try {
            val response = api.verifyECardVerificationOtp(
                request = request
            )
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
        } catch (e: ClientRequestException) {
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(code = e.response.status.value, message = errorBody.cleanMessage(e.response.status)))
        } catch (e: ServerResponseException) {
            val errorBody = try { e.response.bodyAsText() } catch (ex: Exception) { null }
            emit(ApiResultResource.Error(code = e.response.status.value, message = errorBody.cleanMessage(e.response.status)))
        } catch (e: IOException) {
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }
        // Emitted outside the try for the same reason as in sendOtp.
        success?.let { emit(it) }
    }
}
