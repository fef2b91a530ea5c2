/*
 * Drives the forgot-password screens through three independent request channels: sending an OTP,
 * starting a password reset and validating a user, each exposed as read-only LiveData. Every
 * method launches in viewModelScope, first sets Resource.Loading and then overwrites it with
 * whatever the repository returns, so observers see the loading state before the outcome. OTP
 * sending and user validation go through LoginRepository, while the reset itself goes through
 * ForgotPassRepository.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.models.validateuser.ValidateUserResponse
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.ForgotPassRepository
import com.dorrelin.android.v2.repositories.LoginRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ForgotPassViewModel @Inject constructor(private val forgotPassRepository: ForgotPassRepository,private val loginRepository: LoginRepository): ViewModel() {

    private val _otpSendResponse = MutableLiveData<Resource<OTPResponse>>()
    val otpSendResponse: LiveData<Resource<OTPResponse>>
        get() = _otpSendResponse

    /**
     * isForgotPass is passed on as a string and defaults to "0" when callers omit it.
     */
    fun sendOTPToValidatePassword(email: String, userID: String,isForgotPass: String = "0") = viewModelScope.launch {
        _otpSendResponse.value = Resource.Loading
        _otpSendResponse.value =
            loginRepository.sendOTPToValidatePassword(email,userID,isForgotPass)
    }

    private val _forgotPasswordResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val forgotPasswordResponse : LiveData<Resource<StatusMessageResponse>>
        get() = _forgotPasswordResponse

    /**
     * email may be null and is forwarded unchanged together with isPhone.
     */
    fun getForgotPasswordResponse(email: String?, isPhone: Boolean) = viewModelScope.launch {
        _forgotPasswordResponse.value = Resource.Loading
        _forgotPasswordResponse.value =
            forgotPassRepository.forgotPassword(email,isPhone)
    }

    private val _validateUserResponse = MutableLiveData<Resource<ValidateUserResponse>>()
    val validateUserResponse : LiveData<Resource<ValidateUserResponse>>
        get() = _validateUserResponse

    /**
     * Calling again before the first call finishes starts a second coroutine, and whichever
     * finishes last leaves its result in the LiveData.
     */
    fun validateUser(email: String, authType: String) = viewModelScope.launch {
        _validateUserResponse.value = Resource.Loading
        _validateUserResponse.value =
            loginRepository.validateUser(email,authType)
    }

}
