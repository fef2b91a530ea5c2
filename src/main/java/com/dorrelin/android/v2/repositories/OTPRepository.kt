/*
 * Handles OTP steps against the server: sending and confirming an OTP, and requesting and
 * verifying an OTP to add or change an email or phone. Each suspend method hands one ApiService
 * call to BaseRepository's safeApiCall and returns its Resource. Nothing is kept between calls, so
 * ordering steps such as send-then-confirm is up to the caller.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddUpdateEmailOrPhoneRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OTPRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository() {

    suspend fun sendOTP(otpRequest: OTPRequest): Resource<OTPResponse> {
        return safeApiCall {
            apiService.sendOTP(otpRequest)
        }
    }

    /**
     * Uses the same request type as the verify call below; the two reach different ApiService
     * endpoints.
     */
    suspend fun addOrUpdateEmailPhoneOtpRequest(otpRequest: AddUpdateEmailOrPhoneRequest): Resource<OTPResponse> {
        return safeApiCall {
            apiService.addOrUpdateEmailPhoneOtpRequest(otpRequest)
        }
    }

    suspend fun verifyAddOrUpdateEmailPhoneOtpRequest(otpRequest: AddUpdateEmailOrPhoneRequest): Resource<OTPResponse> {
        return safeApiCall {
            apiService.verifyAddOrUpdateEmailPhoneOtpRequest(otpRequest)
        }
    }

    /**
     * Unlike the other three methods, this returns a LoginResponse, so a confirmed OTP yields
     * login data rather than an OTPResponse.
     */
    suspend fun confirmOTP(otpRequest: OTPRequest): Resource<LoginResponse> {
        return safeApiCall {
            apiService.confirmOTP(otpRequest)
        }
    }



}
