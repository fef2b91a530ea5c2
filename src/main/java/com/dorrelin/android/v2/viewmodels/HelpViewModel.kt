/*
 * Exposes four request streams to the screen as LiveData, each fed by one method that launches a
 * coroutine, posts Resource.Loading and then posts whatever Resource the repository returns. Help
 * and contact requests go to HelpRepository, while account toggling and push unregistration go to
 * SettingsActivityRepository. The cart cache is cleared separately and synchronously through
 * MyCartRepository.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ContactAdminRequest
import com.dorrelin.android.v2.network.requests.EnableOrDisableUserAccountRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.HelpRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.SettingsActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the three repositories; the screen obtains this ViewModel through Hilt rather than
 * constructing it.
 */
@HiltViewModel
class HelpViewModel @Inject constructor(private val helpRepository: HelpRepository,
                                        private val settingsActivityRepository: SettingsActivityRepository,
                                        private val myCartRepository: MyCartRepository) : ViewModel() {

    /**  getHelpResponse **/
    private val _helpResponse: MutableLiveData<Resource<HelpResponse>> = MutableLiveData()
    /**
     * Read-only view of the private mutable stream, so only this class can post to it.
     */
    val helpResponse: LiveData<Resource<HelpResponse>>
        get() = _helpResponse
    /**
     * Each call starts a new coroutine, so two overlapping calls both post Loading and their
     * results land in completion order.
     */
    fun getHelpResponse_2() = viewModelScope.launch {
        _helpResponse.value = Resource.Loading
        // There is no exception handling here, so the Resource the repository returns, failure
        // states included, is posted unchanged.
        val response = helpRepository.getHelpResponse()
        _helpResponse.value = response
    }

    /**  getContactAdminResponse **/
    private val _contactAdminResponse: MutableLiveData<Resource<StatusMessageResponse>> = MutableLiveData()
    val contactAdminResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _contactAdminResponse
    fun getContactAdminResponse(contactAdminRequest: ContactAdminRequest) = viewModelScope.launch {
        _contactAdminResponse.value = Resource.Loading
        val response = helpRepository.getContactAdminResponse(contactAdminRequest)
        _contactAdminResponse.value = response
    }

    /**  disableOrEnableUserAccountRequest **/
    private val _enableDisableAccResponse: MutableLiveData<Resource<StatusMessageResponse>> =  MutableLiveData()
    val enableDisableAccResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _enableDisableAccResponse
    /**
     * This account call is routed through SettingsActivityRepository, not HelpRepository.
     */
    fun disableOrEnableUserAccountRequest(enableOrDisableUserAccountRequest: EnableOrDisableUserAccountRequest) = viewModelScope.launch {
        _enableDisableAccResponse.value = Resource.Loading
        val response = settingsActivityRepository.disableOrEnableUserAccountRequest(enableOrDisableUserAccountRequest)
        _enableDisableAccResponse.value = response
    }

    /**  pushNotificationUnRegister request **/
    private val _pushNotificationUnRegisterResponse: MutableLiveData<Resource<StatusMessageResponse>> = MutableLiveData()
    /**
     * This property shares its name with the method below and is backed by the push-unregister
     * stream.
     */
    val logoutUser: LiveData<Resource<StatusMessageResponse>>
        get() = _pushNotificationUnRegisterResponse
    /**
     * Only the push-notification unregister request is sent here; the cart is cleared only when
     * clearCachedCart is called.
     */
    fun logoutUser(pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest) = viewModelScope.launch {
        _pushNotificationUnRegisterResponse.value = Resource.Loading
        val response = settingsActivityRepository.pushNotificationUnRegister(pushNotificationsUnRegisterRequest)
        _pushNotificationUnRegisterResponse.value = response
    }

    /**
     * Runs on the caller's thread, outside any coroutine, and posts nothing to LiveData.
     */
    fun clearCachedCart(){
        myCartRepository.clearCartList()
    }

}
