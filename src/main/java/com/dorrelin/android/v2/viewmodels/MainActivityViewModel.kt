/*
 * Manages the main screen's request state: each request method launches a coroutine in
 * viewModelScope that publishes Resource.Loading and then the Resource returned by a repository.
 * Each result goes into a private MutableLiveData that is exposed read-only through a LiveData
 * getter. Five of the six request methods run on Dispatchers.IO and use postValue; logoutUser runs
 * on viewModelScope's main dispatcher and sets value directly. The cart methods keep no state here
 * and delegate to MyCartRepository. Every launching method returns its Job to the caller.
 */
package com.dorrelin.android.v2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackAuthRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.network.responses.CartWithServicesResponse
import com.dorrelin.android.v2.network.responses.HelpResponse
import com.dorrelin.android.v2.network.responses.ProfileResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.WishListResponse
import com.dorrelin.android.v2.repositories.HelpRepository
import com.dorrelin.android.v2.repositories.MainActivityRepository
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.ProfileRepository
import com.dorrelin.android.v2.repositories.SettingsActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(private val mainActivityRepository: MainActivityRepository,private val myCartRepository: MyCartRepository,
                                                private val profileRepository: ProfileRepository,private val helpRepository: HelpRepository,private val settingsActivityRepository: SettingsActivityRepository) : ViewModel() {
    /**
     * Whether the navigation has already been set up.
     */
    var isNavCreated: Boolean = false
    /**
     * Backing field for profileResponse; only getProfile writes to it, and the getter hides the
     * mutable type from observers.
     */
    private val _profileResponse = MutableLiveData<Resource<ProfileResponse>>()
    val profileResponse: LiveData<Resource<ProfileResponse>>
        get() = _profileResponse

    fun getProfile(profileRequest: ProfileRequest) = viewModelScope.launch(Dispatchers.IO) {
        // postValue from a background thread only schedules delivery, so if the repository returns
        // before the main thread runs, observers may see just the final Resource and never
        // Loading.
        _profileResponse.postValue(Resource.Loading)

        _profileResponse.postValue(profileRepository.getProfileResponse(profileRequest))


    }

    private val _setBuyBackAuthToken = MutableLiveData<Resource<StatusMessageResponse>>()

    val buyBackAuthTokenResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _setBuyBackAuthToken

    /**
     * The url is forwarded unchanged to the repository together with the request body.
     */
    fun getBuyBackAuthTokenRequest(url:String, buyBackAuthRequest: BuyBackAuthRequest) = viewModelScope.launch(Dispatchers.IO) {
        _setBuyBackAuthToken.postValue(Resource.Loading)
        _setBuyBackAuthToken.postValue(mainActivityRepository.getBuyBackAuthToken(url,buyBackAuthRequest))
    }

    private val _getCountResponse = MutableLiveData<Resource<CartCountResponse>>()

    val getCountResponse: LiveData<Resource<CartCountResponse>>
        get() = _getCountResponse

    /**
     * Both IDs are nullable and passed through as given, so the choice between user and guest is
     * made inside the repository.
     */
    fun getCount(userID : String?, guestID: String?) = viewModelScope.launch(Dispatchers.IO) {
        _getCountResponse.postValue(Resource.Loading)
        val response = mainActivityRepository.getCount(userID,guestID)
        _getCountResponse.postValue(response)
    }

    private val _wishListResponse = MutableLiveData<Resource<WishListResponse>>()

    val wishListResponse: LiveData<Resource<WishListResponse>>
        get() = _wishListResponse

    /**
     * Calls are not de-duplicated: two quick calls launch two coroutines, and whichever posts last
     * decides the value observers keep.
     */
    fun getWishList(wishListRequest: WishListRequest) = viewModelScope.launch(Dispatchers.IO) {
        _wishListResponse.postValue(Resource.Loading)
        val response = mainActivityRepository.getWishList(wishListRequest)
        _wishListResponse.postValue(response)
    }

    /**
     * Holds the push-unregistration result that is exposed as logoutUser. The property and the
     * function can share that name because Kotlin keeps properties and functions apart.
     */
    private val _pushNotificationUnRegisterResponse = MutableLiveData<Resource<StatusMessageResponse>>()
    val logoutUser: LiveData<Resource<StatusMessageResponse>>
        get() = _pushNotificationUnRegisterResponse

    fun logoutUser(pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest) = viewModelScope.launch {
        // Direct assignment needs the main thread, which viewModelScope's default dispatcher
        // provides. Each set reaches active observers at once, so Loading is seen before the
        // result.
        _pushNotificationUnRegisterResponse.value = Resource.Loading
        _pushNotificationUnRegisterResponse.value = settingsActivityRepository.pushNotificationUnRegister(pushNotificationsUnRegisterRequest)
    }

    /**
     * The cart state lives in MyCartRepository, so this method and the two below act on the
     * repository's cache rather than on any field of this ViewModel.
     */
    fun clearCachedCart(){
        myCartRepository.clearCartList()
    }

    /**
     * Returns the repository's LiveData itself, so observers see every update that updateCartItems
     * or clearCachedCart cause there.
     */
    fun observeCart(): LiveData<Resource<CartWithServicesResponse>>{
        return myCartRepository.get_cartWithServicesResponse()
    }

    fun updateCartItems(cartWithServicesRequest:CartWithServicesRequest){
        myCartRepository.updateCachedCartService(cartWithServicesRequest)
    }

    private val _helpResponse = MutableLiveData<Resource<HelpResponse>>()

    val helpResponse: LiveData<Resource<HelpResponse>>
        get() = _helpResponse

    /**
     * Takes no input; each call refetches, and the last Resource posted replaces the previous one.
     */
    fun getHelpResponse() = viewModelScope.launch(Dispatchers.IO) {
        _helpResponse.postValue(Resource.Loading)
        val response = helpRepository.getHelpResponse()
        _helpResponse.postValue(response)
    }

}
