/*
 * Backs the profile area: fetching the profile, paging the user's orders, logging out by
 * unregistering push notifications, clearing the cached cart, and sending and confirming an OTP
 * code. Each launched action sets Resource.Loading and then the repository result on a private
 * MutableLiveData that is exposed read-only, so an observer sees both states for each call. Orders
 * go through a Pager instead, and its source receives _myOrdersResponse so it can publish raw
 * order responses into myOrdersResponse.
 */
package com.dorrelin.android.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.dorrelin.android.v2.datasources.MyOrdersPagingSource
import com.dorrelin.android.v2.models.ordersresponse.Result
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.MyOrdersRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.MyOrdersResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.ProfileResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.OTPRepository
import com.dorrelin.android.v2.repositories.ProfileRepository
import com.dorrelin.android.v2.repositories.SettingsActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val apiService: ApiService,
    private val settingsActivityRepository: SettingsActivityRepository,
    private val myCartRepository: MyCartRepository,
    private val otpRepository: OTPRepository
) : ViewModel() {
    /**
     * Replaced each time the Pager's factory builds a new source, such as after invalidation, so
     * it holds the latest source; it stays null until a returned flow is first collected.
     */
    var myOrdersPagingSource : MyOrdersPagingSource? = null
    private val _profileResponse = MutableLiveData<Resource<ProfileResponse>>()
    private val _myOrdersResponse = MutableLiveData<MyOrdersResponse>()
    private val _pushNotificationUnRegisterResponse =
        MutableLiveData<Resource<StatusMessageResponse>>()
    private val _otpResponse = MutableLiveData<Resource<OTPResponse>>()
    private val _confirmOTPResponse = MutableLiveData<Resource<LoginResponse>>()
    val profileResponse: LiveData<Resource<ProfileResponse>> get() = _profileResponse
    /**
     * Assigning value directly works because viewModelScope runs on the main dispatcher; calling
     * again before completion starts a second job, and whichever result arrives last stays.
     */
    fun getProfile(profileRequest: ProfileRequest) = viewModelScope.launch {
        _profileResponse.value = Resource.Loading
        _profileResponse.value = profileRepository.getProfileResponse(profileRequest)
    }

    val myOrdersResponse: LiveData<MyOrdersResponse> get() = _myOrdersResponse
    fun getMyOrders(myOrdersRequest: MyOrdersRequest): Flow<PagingData<Result>> {
        // A new page is requested once the list is within 5 items of the loaded end; the first
        // load defaults to three pages, which is 72 items.
        val config = PagingConfig(
            pageSize = 24,
            prefetchDistance = 5
        )
        val myOrdersPagingSourceResponse =
            Pager(config, pagingSourceFactory = {
                myOrdersPagingSource = MyOrdersPagingSource(
                    apiService,
                    myOrdersRequest,
                    _myOrdersResponse
                )
                myOrdersPagingSource as PagingSource<Int, Result>
            }).flow
        return myOrdersPagingSourceResponse

    }


    /**
     * Shares its name with the logoutUser function below, which Kotlin allows; the value it
     * carries is the push unregistration result.
     */
    val logoutUser: LiveData<Resource<StatusMessageResponse>> get() = _pushNotificationUnRegisterResponse
    fun logoutUser(pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest) =
        viewModelScope.launch {
            _pushNotificationUnRegisterResponse.value = Resource.Loading
            _pushNotificationUnRegisterResponse.value =
                settingsActivityRepository.pushNotificationUnRegister(pushNotificationsUnRegisterRequest)
        }

    /**
     * Runs synchronously on the caller's thread, not in a coroutine.
     */
    fun clearCachedCart(){
        myCartRepository.clearCartList()
    }

    val otpResponse: LiveData<Resource<OTPResponse>> get() = _otpResponse
    fun sendOTPCode(otpRequest: OTPRequest) = viewModelScope.launch {
        _otpResponse.value = Resource.Loading
        _otpResponse.value = otpRepository.sendOTP(otpRequest)
    }

    val confirmOTPResponseResponse: LiveData<Resource<LoginResponse>> get() = _confirmOTPResponse
    fun confirmOTP(otpRequest: OTPRequest) = viewModelScope.launch {
        _confirmOTPResponse.value = Resource.Loading
        _confirmOTPResponse.value = otpRepository.confirmOTP(otpRequest)
    }
}
