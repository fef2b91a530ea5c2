/*
 * Backs a screen with three independent actions: loading a profile, unregistering push
 * notifications under the logoutUser name, and clearing the cached cart. The two network actions
 * follow one pattern. Each emits Resource.Loading into a private MutableLiveData, awaits the
 * repository, then stores the returned Resource. Observers read it through a read-only LiveData
 * view. No call relies on another being made first.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.responses.ProfileResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.ProfileRepository
import com.dorrelin.android.v2.repositories.SettingsActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BackToSchoolViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val settingsActivityRepository: SettingsActivityRepository,
    private val myCartRepository: MyCartRepository
) : ViewModel() {

    private val _profileResponse = MutableLiveData<Resource<ProfileResponse>>()
    private val _pushNotificationUnRegisterResponse = MutableLiveData<Resource<StatusMessageResponse>>()

    fun getProfileResponse(): LiveData<Resource<ProfileResponse>> { return _profileResponse }

    /**
     * Runs on Dispatchers.IO, so it must use postValue rather than setting value directly. Posts
     * are delivered later on the main thread, and LiveData keeps only the latest pending post, so
     * a fast result can replace Loading before any observer sees it.
     */
    fun getProfile(profileRequest: ProfileRequest) = viewModelScope.launch(Dispatchers.IO) {
        _profileResponse.postValue(Resource.Loading)
        val result = profileRepository.getProfileResponse(profileRequest)
        _profileResponse.postValue(result)
    }

    /**
     * A property and a function may share the name logoutUser; this property is the observable
     * result of the function below.
     */
    val logoutUser: LiveData<Resource<StatusMessageResponse>>
        get() = _pushNotificationUnRegisterResponse

    /**
     * Runs on viewModelScope's main-thread dispatcher, so value is set directly and each emission
     * is seen in order. Overlapping calls each launch a coroutine, and whichever finishes last
     * sets the final value.
     */
    fun logoutUser(pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest) = viewModelScope.launch {
        _pushNotificationUnRegisterResponse.value = Resource.Loading
        val result = settingsActivityRepository.pushNotificationUnRegister(pushNotificationsUnRegisterRequest)
        _pushNotificationUnRegisterResponse.value = result
    }

    /**
     * Runs synchronously on the caller's thread, outside any coroutine.
     */
    fun clearCachedCart() {
        myCartRepository.clearCartList()
    }
}
