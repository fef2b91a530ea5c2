/*
 * Exposes the app's login, signup, OTP, password and help network calls as suspending functions
 * that hand their arguments unchanged to ApiService. Each call runs inside safeApiCall from
 * BaseRepository, so callers get back a Resource wrapping the typed response rather than the raw
 * result. The class keeps no state besides the injected apiService, and its methods need no
 * particular call order.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.validateuser.ValidateUserResponse
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.LoginRequest
import com.dorrelin.android.v2.network.requests.SetPasswordRequest
import com.dorrelin.android.v2.network.requests.SignupRequest
import com.dorrelin.android.v2.network.requests.SocialLoginRequest
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.SignUpResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the injection graph hands out one shared instance per component, and
 * all of its callers go through the same apiService.
 */
@Singleton
class LoginRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    suspend fun socialLogin(socialLoginRequest: SocialLoginRequest?): Resource<LoginResponse> {
        return safeApiCall { apiService.socialLogin(socialLoginRequest) }
    }

    suspend fun login(loginRequest: LoginRequest?): Resource<LoginResponse> {
        return safeApiCall { apiService.login(loginRequest) }
    }

    /**
     * The three strings, isResendOtp included, pass through unconverted; nulls are not checked
     * here and reach ApiService as given.
     */
    suspend fun sendAuthOTP(
        email: String?,
        authType: String?,
        isResendOtp: String?
    ): Resource<OTPResponse> {
        return safeApiCall { apiService.sendAuthOTP(email, authType, isResendOtp) }
    }

    suspend fun authOTPVerify(
        email: String?,
        authType: String?,
        otp: String?
    ): Resource<LoginResponse> {
        return safeApiCall { apiService.authOTPVerify(email, authType, otp) }
    }

    /**
     * Shares email, userID and isForgotPass with verifyOTPForPassword, which adds the otp; nothing
     * here checks that the two calls receive matching values.
     */
    suspend fun sendOTPToValidatePassword(
        email: String?,
        userID: String?,
        isForgotPass: String?
    ): Resource<OTPResponse> {
        return safeApiCall {
            apiService.sendOTPToValidatePassword(
                email,
                userID,
                isForgotPass
            )
        }
    }

    /**
     * Unlike the OTP steps, which yield an OTPResponse, setting the password yields a
     * LoginResponse.
     */
    suspend fun setPassword(setPasswordRequest: SetPasswordRequest?): Resource<LoginResponse> {
        return safeApiCall { apiService.setPassword(setPasswordRequest) }
    }

    suspend fun verifyOTPForPassword(
        email: String?,
        userID: String?,
        otp: String?,
        isForgotPass: String?
    ): Resource<OTPResponse> {
        return safeApiCall { apiService.verifyOTPForPassword(email, userID, otp, isForgotPass) }
    }

    suspend fun validateUser(
        email: String?,
        authType: String?
    ): Resource<ValidateUserResponse> {
        return safeApiCall { apiService.validateUser(email, authType) }
    }

    suspend fun signUp(signUpRequest: SignupRequest?): Resource<SignUpResponse> {
        return safeApiCall { apiService.signUp(signUpRequest) }
    }

    /**
     * Takes no arguments, so the help content depends only on what the ApiService endpoint
     * returns.
     */
    suspend fun getHelpResponse(): Resource<HelpResponse>{
        return safeApiCall { apiService.getHelpResponse() }
    }
}
