/*
 * Holds the state for a settings screen. Each public request method starts a coroutine in
 * viewModelScope, posts Resource.Loading to a private MutableLiveData and then posts the value
 * returned by one of five injected repositories. The screen watches the matching read-only
 * LiveData. Every operation has its own LiveData, so results from different operations never
 * overwrite each other. If the same method is called twice before the first call finishes, both
 * coroutines write to the same LiveData and whichever finishes last wins. Two cart methods only
 * trigger side effects and publish nothing.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddUpdateEmailOrPhoneRequest
import com.dorrelin.android.v2.network.requests.ChangePasswordRequest
import com.dorrelin.android.v2.network.requests.EnableOrDisableUserAccountRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.requests.SetSettingsRequest
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.ProfileResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.UploadIDResponse
import com.dorrelin.android.v2.repositories.HelpRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.OTPRepository
import com.dorrelin.android.v2.repositories.ProfileRepository
import com.dorrelin.android.v2.repositories.SettingsActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt supplies all five repositories through the injected constructor, so the screen must obtain
 * this class through Hilt's ViewModel factory and not construct it directly.
 */
@HiltViewModel
class SettingsActivityViewModel @Inject constructor(
    private val settingsActivityRepository: SettingsActivityRepository,
    private val myCartRepository: MyCartRepository,
    private val profileRepository: ProfileRepository,
    private val helpRepository: HelpRepository,
    private val otpRepository: OTPRepository

) : ViewModel() {
    /**
     * Only this class can write the mutable LiveData, while the public getter exposes it as
     * read-only LiveData. Every other result pair below uses the same pattern.
     */
    private val _uploadIDImage = MutableLiveData<Resource<PaymentUploadIDResponse>>()
    val uploadIDImage: LiveData<Resource<PaymentUploadIDResponse>>
        get() = _uploadIDImage

    fun uploadIDImage(
        url: String,
        type: RequestBody,
        userID: RequestBody,
        image: MultipartBody.Part
    ) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so the synchronous .value setter is allowed
        // here. An active observer sees Loading first and then the repository's result. An
        // inactive observer gets only the latest value when it becomes active.
        _uploadIDImage.value = Resource.Loading
        _uploadIDImage.value = settingsActivityRepository.uploadIDImage(url, type, userID, image)
    }

    /**
     * Nothing is published for this operation, so callers cannot observe when it finishes or
     * whether it failed.
     */
    fun deleteAllSavedCartIDs() {
        viewModelScope.launch {
            settingsActivityRepository.deleteAllSavedCartIDs()
        }
    }

    private val _enableDisableAccResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val enableDisableAccResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _enableDisableAccResponse

    /**
     * Like the other request methods, this returns the Job from launch, which the caller may
     * ignore or cancel.
     */
    fun disableOrEnableUserAccountRequest(enableOrDisableUserAccountRequest: EnableOrDisableUserAccountRequest) =
        viewModelScope.launch {
            _enableDisableAccResponse.value = Resource.Loading
            _enableDisableAccResponse.value =
                settingsActivityRepository.disableOrEnableUserAccountRequest(
                    enableOrDisableUserAccountRequest
                )
        }

    private val _uploadVerificationIDImage = MutableLiveData<Resource<UploadIDResponse>>()
    val uploadVerificationIDImage: LiveData<Resource<UploadIDResponse>>
        get() = _uploadVerificationIDImage

    /**
     * Takes no URL, unlike uploadIDImage, and passes userIDName as the last argument to the
     * repository.
     */
    fun uploadVerificationIDImageRequest(
        type: RequestBody,
        userID: RequestBody,
        image: MultipartBody.Part,
        userIDName: RequestBody
    ) =
        viewModelScope.launch {
            _uploadVerificationIDImage.value = Resource.Loading
            _uploadVerificationIDImage.value =
                settingsActivityRepository.uploadVerificationIDImage(type, userID, image, userIDName)
        }

    private val _setSettingsResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val setSettingsResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _setSettingsResponse

    fun setSettingsResponse(setSettingsRequest: SetSettingsRequest) =
        viewModelScope.launch {
            _setSettingsResponse.value = Resource.Loading
            _setSettingsResponse.value =
                settingsActivityRepository.setSettingsResponse(setSettingsRequest)
        }

    /**
     * Despite its generic name, only getChangePasswordResponse writes to this LiveData.
     */
    private val _statusMessageResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val statusMessageResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _statusMessageResponse

    fun getChangePasswordResponse(changePasswordRequest: ChangePasswordRequest) =
        viewModelScope.launch {
            _statusMessageResponse.value = Resource.Loading
            _statusMessageResponse.value =
                settingsActivityRepository.getChangePasswordResponse(changePasswordRequest)
        }

    private val _pushNotificationUnRegisterResponse =
        MutableLiveData<Resource<StatusMessageResponse>>()
    /**
     * The property and the method below share the name logoutUser. Kotlin allows this because one
     * is a property and the other a function, and the property exposes the push-unregister result.
     */
    val logoutUser: LiveData<Resource<StatusMessageResponse>>
        get() = _pushNotificationUnRegisterResponse

    fun logoutUser(pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest) =
        viewModelScope.launch {
            _pushNotificationUnRegisterResponse.value = Resource.Loading
            _pushNotificationUnRegisterResponse.value =
                settingsActivityRepository.pushNotificationUnRegister(
                    pushNotificationsUnRegisterRequest
                )
        }

    /**
     * Runs synchronously on the caller's thread without launching a coroutine, so any cart state
     * it clears is gone by the time it returns.
     */
    fun clearCachedCart() {
        myCartRepository.clearCartList()
    }

    private val _profileResponse = MutableLiveData<Resource<ProfileResponse>>()
    val profileResponse: LiveData<Resource<ProfileResponse>>
        get() = _profileResponse

    fun getProfile(profileRequest: ProfileRequest) = viewModelScope.launch {
        _profileResponse.value = Resource.Loading
        _profileResponse.value = profileRepository.getProfileResponse(profileRequest)
    }


    private val _helpResponse = MutableLiveData<Resource<HelpResponse>>()
    val helpResponse: LiveData<Resource<HelpResponse>>
        get() = _helpResponse

    /**
     * Runs on Dispatchers.IO, where setting .value is not allowed, so both updates go through
     * postValue. If both posts happen before the main thread handles them, LiveData delivers only
     * the later one, and observers may never see Loading.
     */
    fun getHelpResponse_2() =
        viewModelScope.launch(Dispatchers.IO) {
            _helpResponse.postValue(Resource.Loading)
            _helpResponse.postValue(helpRepository.getHelpResponse())
        }


    private val _otpResponse = MutableLiveData<Resource<OTPResponse>>()
    val otpResponse: LiveData<Resource<OTPResponse>>
        get() = _otpResponse

    /**
     * Sending and confirming a code take the same OTPRequest type but write to different LiveData,
     * so a pending send result stays in place after a confirm.
     */
    fun sendOTPCode(otpRequest: OTPRequest) = viewModelScope.launch {
        _otpResponse.value = Resource.Loading
        _otpResponse.value = otpRepository.sendOTP(otpRequest)
    }

    private val _addOrUpdateEmailPhoneOtpResponse = MutableLiveData<Resource<OTPResponse>>()
    val addOrUpdateEmailPhoneOtpResponse: LiveData<Resource<OTPResponse>>
        get() = _addOrUpdateEmailPhoneOtpResponse

    /**
     * The add/update step and its verification below use separate LiveData objects, so the first
     * step's result stays available while verification runs. For example, after addOrUpdate
     * succeeds, verify can emit Loading without replacing that success.
     */
    fun addOrUpdateEmailPhoneOtpRequest(otpRequest: AddUpdateEmailOrPhoneRequest) =
        viewModelScope.launch {
            _addOrUpdateEmailPhoneOtpResponse.value = Resource.Loading
            _addOrUpdateEmailPhoneOtpResponse.value =
                otpRepository.addOrUpdateEmailPhoneOtpRequest(otpRequest)
        }

    private val _verifyAddOrUpdateEmailPhoneOtpResponse = MutableLiveData<Resource<OTPResponse>>()
    val verifyAddOrUpdateEmailPhoneOtpResponse: LiveData<Resource<OTPResponse>>
        get() = _verifyAddOrUpdateEmailPhoneOtpResponse

    fun verifyAddOrUpdateEmailPhoneOtpRequest(otpRequest: AddUpdateEmailOrPhoneRequest) =
        viewModelScope.launch {
            _verifyAddOrUpdateEmailPhoneOtpResponse.value = Resource.Loading
            _verifyAddOrUpdateEmailPhoneOtpResponse.value =
                otpRepository.verifyAddOrUpdateEmailPhoneOtpRequest(otpRequest)
        }

    /**
     * The public name confirmOTPResponseResponse differs from the backing field, and unlike the
     * other OTP results it carries a LoginResponse.
     */
    private val _confirmOTPResponse = MutableLiveData<Resource<LoginResponse>>()
    val confirmOTPResponseResponse: LiveData<Resource<LoginResponse>>
        get() = _confirmOTPResponse

    fun confirmOTP(otpRequest: OTPRequest) = viewModelScope.launch {
        _confirmOTPResponse.value = Resource.Loading
        _confirmOTPResponse.value = otpRepository.confirmOTP(otpRequest)
    }
}
