/*
 * Sends an OTP code and confirms it, exposing each step to the UI as LiveData of Resource. Each
 * call runs in viewModelScope: it publishes Resource.Loading first and then whatever the
 * repository returns, so an observer sees a loading state followed by the result.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.repositories.OTPRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OTPViewModel @Inject constructor(
    private val otpRepository: OTPRepository
) : ViewModel() {

    private val _otpResponse: MutableLiveData<Resource<OTPResponse>> = MutableLiveData()
    val otpResponse: LiveData<Resource<OTPResponse>>
        get() = _otpResponse

    /**
     * Repeated calls start separate coroutines that write to the same LiveData, so whichever
     * finishes last sets the final value.
     */
    fun sendOTPCode(otpRequest: OTPRequest) = viewModelScope.launch {
        _otpResponse.value = Resource.Loading
        _otpResponse.value = otpRepository.sendOTP(otpRequest)
    }

    private val _confirmOTPResponse: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val confirmOTPResponseResponse: LiveData<Resource<LoginResponse>>
        get() = _confirmOTPResponse

    /**
     * Confirming yields a LoginResponse rather than an OTPResponse, so it has its own LiveData and
     * the two steps never overwrite each other.
     */
    fun confirmOTP(otpRequest: OTPRequest) = viewModelScope.launch {
        _confirmOTPResponse.value = Resource.Loading
        _confirmOTPResponse.value = otpRepository.confirmOTP(otpRequest)
    }
}
