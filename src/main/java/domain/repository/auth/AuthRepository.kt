/*
 * Exposes the app's sign-in, sign-up, OTP, profile, password and account-deletion network calls as
 * cold Flows of ApiResultResource, with each method forwarding its request to the injected
 * ApiService. Every method except changeUserPassword wraps its call in safeApiCall from
 * BaseRepository. changeUserPassword builds its own flow: it emits Loading, makes the call, turns
 * each failure kind into an Error with a status code and message, and emits Success only after the
 * try block. Nothing runs until a collector collects the returned flow, and each collection makes
 * a new request.
 */
package domain.repository.auth

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.ChangePasswordRequest
import data.remote.dto.auth.LoginRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.SignUpRequest
import data.remote.dto.auth.login.LoginResponse
import data.remote.dto.auth.profile.ProfileUpdateRequest
import data.remote.dto.auth.profile.UserProfileResponse

import domain.model.CommonResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource

/**
 * Because api is internal, other code in the same module can call the ApiService directly and skip
 * these wrappers.
 */
class AuthRepository(internal val api: ApiService): BaseRepository() {

    fun loginRequest(loginRequest: LoginRequest): Flow<ApiResultResource<LoginResponse>> = safeApiCall {
        api.loginRequest(
            loginRequest
        )
    }


    /**
     * The value is passed by name to emailOrPhone, so it reaches that parameter even if the
     * ApiService parameter order changes.
     */
    fun checkIfUserExists(emailOrNumber : String): Flow<ApiResultResource<CommonResponse>> = safeApiCall {
        api.checkIfUserExists(emailOrPhone = emailOrNumber)
    }

    fun signUpRequest(request: SignUpRequest): Flow<ApiResultResource<OtpResponse>> =
        safeApiCall { api.signUpRequest(request) }

    fun userLogoutRequest(): Flow<ApiResultResource<CommonResponse>> = safeApiCall {
        api.userLogoutRequest()
    }

    fun getUserProfileDetailsRequest(): Flow<ApiResultResource<UserProfileResponse>> = safeApiCall {
        api.getUserProfileDetailsRequest()
    }

    fun updateUserProfileRequest(request: ProfileUpdateRequest): Flow<ApiResultResource<UserProfileResponse>> = safeApiCall {
        api.updateUserProfileRequest(request)
    }

    fun signInWithOtp(request: AuthOtpRequest): Flow<ApiResultResource<OtpResponse>> = safeApiCall {
        api.signInWithOtp(request)
    }

    fun resendOtpForSignIn(request: AuthOtpRequest): Flow<ApiResultResource<OtpResponse>> = safeApiCall {
        api.resendOtpForSignIn(request)
    }

    fun verifyOtpForSignIn(request: AuthOtpRequest): Flow<ApiResultResource<LoginResponse>> = safeApiCall {
        api.verifyOtpForSignIn(request)
    }

    fun resendOtpForSignUp(request: AuthOtpRequest): Flow<ApiResultResource<OtpResponse>> = safeApiCall {
        api.resendOtpForSignUp(request)
    }

    fun verifyOtpForSignUp(request: AuthOtpRequest): Flow<ApiResultResource<LoginResponse>> = safeApiCall {
        api.verifyOtpForSignUp(request)
    }

    fun sendOtpToVerifyChangeOrAddProfileNumber(request: AuthOtpRequest): Flow<ApiResultResource<OtpResponse>> = safeApiCall {
        api.sendOtpToVerifyChangeOrAddProfileNumber(request)
    }

    fun resendOtpToVerifyChangeOrAddProfileNumber(request: AuthOtpRequest): Flow<ApiResultResource<OtpResponse>> = safeApiCall {
        api.resendOtpToVerifyChangeOrAddProfileNumber(request)
    }

    fun verifyOtpToChangeOrAddProfileNumber(request: AuthOtpRequest): Flow<ApiResultResource<CommonResponse>> = safeApiCall {
        api.verifyOtpToChangeOrAddProfileNumber(request)
    }

    /**
     * For a successful call the collector sees Loading and then Success. For a 404 it sees
     * Loading, then Error(code 404, message built by cleanMessage from the response body). The
     * catch order matters: the three Ktor response exceptions come before the broad Exception
     * handler, which would otherwise absorb them.
     */
    fun changeUserPassword(request: ChangePasswordRequest): Flow<ApiResultResource<CommonResponse>> = flow {

        // Emit loading state before the call
        emit(ApiResultResource.Loading)

        // The result is held here instead of being emitted inside try. That way, an exception
        // thrown by the downstream collector during emit is not caught by the handlers below and
        // turned into an Error, which would break Flow's exception transparency.
        var success: ApiResultResource<CommonResponse>? = null
        try {
            // Try to perform the API call
            val response = api.changeUserPassword(request)

            // On success, keep the response; it is emitted after the catches
            success = ApiResultResource.Success(response)

        } catch (e: RedirectResponseException) {
            // Occurs when API responds with 3xx codes
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = "Redirect error"
                )
            )

        } catch (e: ClientRequestException) {
            // Occurs when API responds with 4xx codes
            val errorText = try {
                // Reading the body can itself fail. A failed read gives null, and cleanMessage
                // then builds the message from null and the status.
                e.response.bodyAsText()
            } catch (ignored: Exception) {
                null
            }

            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = errorText.cleanMessage(e.response.status)
                )
            )

        } catch (e: ServerResponseException) {
            // Occurs when API responds with 5xx codes
            val errorText = try {
                e.response.bodyAsText()
            } catch (ignored: Exception) {
                null
            }

            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = errorText.cleanMessage(e.response.status)
                )
            )

        }
        catch (e: IOException) {
            // The code -2 marks network failures, such as timeouts and dropped connections, so
            // callers can tell them apart from HTTP status codes, which are always positive.
            emit(
                ApiResultResource.Error(
                    code = -2,
                    message = "Network timeout or interruption"
                )
            )

        } catch (e: Exception) {
            // Here the code is null. If the exception has no message, the text reads "Unexpected
            // error: null".
            emit(
                ApiResultResource.Error(
                    code = null,
                    message = "Unexpected error: ${e.message}"
                )
            )
        }
        // success stays null whenever any catch ran, so a failed call emits only Loading and one
        // Error.
        success?.let { emit(it) }
    }

    /**
     * The string is handed to the ApiService unchanged, with no validation here.
     */
    fun deleteUserAccount(request: String): Flow<ApiResultResource<CommonResponse>> = safeApiCall {
        api.deleteUserAccount(request)
    }
}
