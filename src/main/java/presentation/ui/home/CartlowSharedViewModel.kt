/*
 * Holds app-wide UI state shared across home screens and drives a few network calls through
 * SharedRepository. StateFlows carry the tab visibility, login, coupon and first-launch flags, and
 * a Compose state marks when channel configuration has loaded. getChannelsForApp collects the
 * repository's channel flow and writes the resulting list into AppSession, falling back to the
 * country list when nothing usable arrives. Logging in triggers device registration for push
 * notifications. Cashback switch changes go through a 500 ms delayed launch that callers can
 * cancel.
 */
package presentation.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.mapper.toDomainList
import data.remote.dto.channel.ChannelResponse
import data.remote.dto.pushnotifications.DeviceRegisterRequest
import data.repository.shared.SharedRepository
import extensions.UserCountryAndLanguageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.mp.KoinPlatform
import presentation.ui.buyback.AppSession
import storage.UserManager
import utils.ApiResultResource
import utils.applogger.AppLogger

class CartlowSharedViewModel(
    private val repository: SharedRepository

) : ViewModel() {

    private val _hideTab = MutableStateFlow(false)
    val hideTab: StateFlow<Boolean> = _hideTab.asStateFlow()

    var htmlText: String = ""


    /**
     * Only writes the flag; observers of hideTab get the new value, and an equal value is not
     * re-emitted.
     */
    fun hideTab(hideTab: Boolean) {
        _hideTab.value = hideTab
    }


    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn


    private val _cashbackSwitchFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)


    /**
     * Logging out only clears the flag; device registration happens only on a transition to true,
     * and this call suspends until that registration flow completes.
     */
    suspend fun setLoggedIn(loggedIn: Boolean) {
        _isLoggedIn.value = loggedIn
        if (loggedIn) {

            // UserManager is resolved from the global Koin instance on every login, so Koin must
            // already be started when this runs.
            val userManager: UserManager = KoinPlatform.getKoin().get()

            val uuid = userManager.getUUID()
            val fcmToken = userManager.getFCMToken()
            val user = userManager.getUser()?.authToken

            AppLogger.log("FCM LOGIN STATE CHANGE: $loggedIn")
            AppLogger.log("FCM LOGIN STATE CHANGE: $fcmToken")
            AppLogger.log("FCM LOGIN STATE CHANGE: $uuid")
            AppLogger.log("FCM LOGIN STATE CHANGE: auth token present=${user != null}")

            // Registration needs both the FCM token and the UUID; if either is null, the login
            // still counts but no request is sent.
            if (fcmToken != null && uuid != null) {
                registerDeviceFcmToken(fcmToken, uuid)
            }
        }
    }

    /**
     * Set to true after each emission of the channel flow, Loading included, and never reset here.
     */
    var isConfigLoaded: MutableState<Boolean> = mutableStateOf(false)
        private set

    private val _channelsState = MutableStateFlow<ApiResultResource<ChannelResponse>?>(null)
    var channelsState: StateFlow<ApiResultResource<ChannelResponse>?> = _channelsState.asStateFlow()

    /**
     * Each call launches a new collection in viewModelScope, so calling twice runs two requests
     * that both write the same state.
     */
    fun getChannelsForApp() {
        AppLogger.log("Going to get Channels")
        AppLogger.log("ViewModel isActive: ${viewModelScope.isActive}")
        viewModelScope.launch {
            AppLogger.log("Going to get Channels by Calling API")
            val channels = repository.getChannels()
            channels
                .collect { result ->

                    _channelsState.value = result
                    when (result) {
                        is ApiResultResource.Error -> {
                            AppLogger.log("Going to get Channels by Calling API Error")
                            // The country list is only a fallback: a list already in the session
                            // from an earlier success is kept on error.
                            val existingChannels = AppSession.channelsList
                            if (existingChannels.isNullOrEmpty()) {
                                AppSession.channelsList =
                                    UserCountryAndLanguageManager.getCountryForApp()
                            }
                        }
                        ApiResultResource.Loading -> {
                            AppLogger.log("Going to get Channels by Calling API Loading")
                            _channelsState.value = ApiResultResource.Loading
                        }
                        is ApiResultResource.Success -> {
                            AppLogger.log("Going to get Channels by Calling Success")
                            // AppSession is written on the Main dispatcher, so the session list is
                            // only assigned from the main thread here.
                            withContext(Dispatchers.Main) {
                                // Any status other than true is treated like a failure and takes
                                // the same fallback as the Error branch.
                                if (result.value.status == true) {
                                    AppLogger.log("Channels List in Viewmodel RAW: ${result.value.channels}")
                                    AppSession.channelsList =
                                        result.value.channels.toDomainList()
                                    AppLogger.log("Channels List in Viewmodel: ${AppSession.channelsList}")
                                } else {
                                    val existingChannels = AppSession.channelsList
                                    if (existingChannels.isNullOrEmpty()) {
                                        AppSession.channelsList =
                                            UserCountryAndLanguageManager.getCountryForApp()
                                    }
                                    AppLogger.log("Channels List in Viewmodel: ${AppSession.channelsList}")
                                }
                            }
                        }
                    }
                    isConfigLoaded.value = true
                }
        }
    }


    private val _couponCode = MutableStateFlow<String?>(null)
    val couponCode: StateFlow<String?> = _couponCode

    private val _isFirstTime = MutableStateFlow(true)

    val isFirstTime: StateFlow<Boolean> = _isFirstTime.asStateFlow()

    fun setFirstTimeToFalse() {
        _isFirstTime.value = false
    }

    fun setCouponValue(code: String?) {
        _couponCode.value = code
    }

    /**
     * Exposes the repository's state object directly; this ViewModel only triggers refreshes
     * through fetchCartCount.
     */
    val cartCount = repository.countState

    /**
     * Returns the launched Job at once without waiting for getCounts, so callers that need the new
     * count must observe cartCount.
     */
    suspend fun fetchCartCount() = viewModelScope.launch(Dispatchers.IO) {
        repository.getCounts()
    }

    /**
     * The registration flow's emissions are ignored; collecting only drives the request to
     * completion.
     */
    suspend fun registerDeviceFcmToken(fcmToken: String, uuid: String) {
        val card = DeviceRegisterRequest(fcmToken, uuid)
        repository.registerDeviceForNotifications(card).collect { }
    }

    fun resetCoupon() {
        _couponCode.value = null
    }

    /**
     * The new scope is not tied to this ViewModel, so the tracking request keeps running after
     * onCleared; each emission is only logged.
     */
    fun notificationClickEvent(guid: String) {
        CoroutineScope(Dispatchers.IO).launch {
            AppLogger.log("Launched outside of viewModelScope with guid=$guid")
            repository.notificationTrack(guid).collect { result ->
                AppLogger.log("Flow emitted: $result")
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        AppLogger.log("ViewModel cleared!")
    }

    /**
     * Debounce: a caller that cancels the returned Job within 500 ms stops the API call. Once
     * setCashBacSwitchValue has launched, its Job is separate, so cancelling this one no longer
     * stops the request.
     */
    // The cashback notice carried between screens; a change of the switch clears it.
    private var persistedCashbackMessage: String? = null

    /**
     * Overwrites any earlier message; passing null clears it.
     */
    fun setPersistedCashbackMessage(message: String?) {
        persistedCashbackMessage = message
    }

    /**
     * Each call starts an independent Job and earlier ones are not cancelled here, so a caller
     * must cancel the previous Job itself. For example, toggles at 0 ms and 200 ms with no cancel
     * send two requests, at about 500 ms and 700 ms.
     */
    fun setCashbackSwitchDebounced(value: Boolean): Job {
        return viewModelScope.launch {
            AppLogger.log("Debounce started for: $value")
            delay(500) // Wait for stable state
            AppLogger.log("Debounce finished for $value")

            setCashBacSwitchValue(value)

        }
    }


    /**
     * Starts the request immediately with no delay; the result is collected inside the coroutine
     * and not exposed to callers.
     */
    fun setCashBacSwitchValue(value: Boolean): Job {
        return viewModelScope.launch {
            AppLogger.log("Cashback Switch API Called: $value")

            repository.cashBackOtpInRequest(value)
                .collect { result ->
                    val isSuccess = result is ApiResultResource.Success<*>
                }
        }
    }


}
