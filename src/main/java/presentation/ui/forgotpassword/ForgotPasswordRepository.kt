/*
 * Wraps five ApiService calls in cold flows that share one shape: loading, then a success or error
 * result. Each public method emits Loading first and makes one suspending API call. It then emits
 * either a Success holding the response or an Error holding an HTTP status value, -2 or null,
 * together with a message. Ktor's 3xx, 4xx and 5xx response exceptions, I/O failures and any other
 * exception all become Error values. Nothing runs until a flow is collected, and each collection
 * repeats the request; the injected api is the only state the methods share.
 */
package presentation.ui.forgotpassword

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.ResetPasswordRequest
import data.remote.dto.auth.login.LoginResponse
import data.remote.dto.payment.PaymentProcessWithServicesRequest
import data.remote.dto.payment.PaymentProcessWithServicesResponse

import domain.model.CommonResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

/**
 * The api client is the only field; every method reads it and none changes it.
 */
class ForgotPasswordRepository(
    private val api: ApiService
) : BaseRepository() {

    /**
     * Emits Loading, then one result: Success with the OtpResponse, or an Error built from the
     * exception the call threw.
     */
    fun forgotPasswordRequest(
        request: AuthOtpRequest
    ): Flow<ApiResultResource<OtpResponse>> = flow {
        emit(ApiResultResource.Loading) // initial loading state
        // The result is stored here and emitted only after the try block ends. An exception thrown
        // by the collector while it handles Success therefore cannot be caught below and
        // re-emitted as an Error, which the Flow exception-transparency rule forbids.
        var success: ApiResultResource<OtpResponse>? = null
        try {
            val response = api.forgotPasswordRequest(request)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // 3xx responses keep their status code but get a fixed message; the body is not read.
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        // Reading the error body can itself throw; the inner try turns any such
                        // exception into null, so cleanMessage still receives the status and an
                        // Error is emitted instead of the failure escaping the flow.
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: IOException) {
            // I/O failures carry no HTTP response, so the code is the fixed value -2 instead of a
            // status, distinct from HTTP codes and from the null code used for other exceptions.
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // CancellationException is an ordinary Exception subclass, so without this rethrow a
            // cancelled collector would be reported as an Error instead of ending the flow.
            if (e is CancellationException) throw e
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // success is non-null only when the call returned normally; after any caught exception it
        // stays null. A completed collection therefore sees Loading followed by one Success or one
        // Error.
        success?.let { emit(it) }
    }

    /**
     * Same sequence as forgotPasswordRequest for the payment process call, with the request passed
     * through unchanged.
     */
    fun paymentProcessRequest(
        paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest
    ): Flow<ApiResultResource<PaymentProcessWithServicesResponse>> = flow {
        emit(ApiResultResource.Loading) // initial loading state
        var success: ApiResultResource<PaymentProcessWithServicesResponse>? = null
        try {
            val response = api.getPaymentProcessWithServices(paymentProcessWithServicesRequest)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(e.response.status.value, "Redirect error"))
        } catch (e: ClientRequestException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // e.message may be null, in which case the template produces text ending in "null".
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * Same Loading-then-result sequence for forgotPasswordVerifyOtp; Success wraps a
     * CommonResponse.
     */
    fun forgotPasswordVerifyOtp(
        request: AuthOtpRequest
    ): Flow<ApiResultResource<CommonResponse>> = flow {
        emit(ApiResultResource.Loading) // Initial loading state

        var success: ApiResultResource<CommonResponse>? = null
        try {
            val response = api.forgotPasswordVerifyOtp(request)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // Handle 3xx errors
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    "Redirect error"
                )
            )
        } catch (e: ClientRequestException) {
            // Handle 4xx errors (client side errors)
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        // For a 422 response, Error gets code 422 and whatever message
                        // cleanMessage derives from the body text and that status.
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            // Handle 5xx errors (server side errors)
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: IOException) {
            // Network issues
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // Any other exception
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * Mirrors forgotPasswordRequest for the resend endpoint: the same AuthOtpRequest type goes out
     * and an OtpResponse is expected.
     */
    fun forgotPasswordResendOtp(
        request: AuthOtpRequest
    ): Flow<ApiResultResource<OtpResponse>> = flow {
        emit(ApiResultResource.Loading) // Initial loading state

        var success: ApiResultResource<OtpResponse>? = null
        try {
            val response = api.forgotPasswordResendOtp(request)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    "Redirect error"
                )
            )
        } catch (e: ClientRequestException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        // Only 4xx responses reach this branch; 5xx responses go to the
                        // ServerResponseException branch below, which builds its Error the same
                        // way.
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: IOException) {
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    /**
     * Same pattern for the reset call, whose Success carries a LoginResponse.
     */
    fun resetPassword(
        request: ResetPasswordRequest
    ): Flow<ApiResultResource<LoginResponse>> = flow {
        emit(ApiResultResource.Loading) // Initial loading state

        var success: ApiResultResource<LoginResponse>? = null
        try {
            val response = api.resetPassword(request)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            // Handle 3xx errors
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    "Redirect error"
                )
            )
        } catch (e: ClientRequestException) {
            // Handle 4xx errors (client side errors)
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            // Handle 5xx errors (server side errors)
            emit(
                ApiResultResource.Error(
                    e.response.status.value,
                    try {
                        // A 500 response gives code 500 and the message cleanMessage builds from
                        // the body and status; if the body cannot be read, cleanMessage gets null
                        // instead.
                        e.response.bodyAsText()
                    } catch (readError: Exception) {
                        null
                    }.cleanMessage(e.response.status)
                )
            )
        } catch (e: IOException) {
            // Network issues
            emit(ApiResultResource.Error(-2, "Network timeout or interruption"))
        } catch (e: Exception) {
            // Any other exception
            emit(ApiResultResource.Error(null, "Unexpected error: ${e.message}"))
        }
        // Because emit runs outside the try, a collector that throws while handling Success gets
        // its own exception back rather than an extra Error value.
        success?.let { emit(it) }
    }
}
