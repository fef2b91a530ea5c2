/*
 * Tracks the app-launch configuration request for observers and lets callers drop cached cart and
 * home data kept by repositories. getAppLaunchConfig publishes Loading and then whatever Resource
 * the repository returns on appLaunchResponse. The two clear methods act on the repositories
 * directly and publish nothing.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.AppLaunchConfigResponse
import com.dorrelin.android.v2.repositories.CountryLanguageRepository
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CountryLanguageViewModel @Inject constructor(
    val cartRepository: MyCartRepository,
    val homeRepository: HomeRepository,
    private val countryLanguageRepository: CountryLanguageRepository
) : ViewModel() {

    private val _appLaunchResponse = MutableLiveData<Resource<AppLaunchConfigResponse>>()
    val appLaunchResponse: LiveData<Resource<AppLaunchConfigResponse>>
        get() = _appLaunchResponse

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. Observers
     * see Loading and then the result. If two calls overlap, both emit, and the one that finishes
     * last sets the final value.
     */
    fun getAppLaunchConfig() = viewModelScope.launch {
        _appLaunchResponse.value = Resource.Loading
        val response = countryLanguageRepository.getAppLaunchConfig()
        _appLaunchResponse.value = response
    }

    /**
     * Runs synchronously on the caller's thread, unlike getAppLaunchConfig, because the repository
     * call is not suspending.
     */
    fun clearCachedCart() {
        cartRepository.clearCartList()
    }

    fun clearCachedHome() {
        homeRepository.clearHomeList()
    }


}
