/*
 * Backs the profile screen. It loads and updates the user profile, pages through the user's orders
 * per status tab, runs the OTP flow for changing the profile phone number with a resend countdown,
 * and deletes the account. Each remote call is a flow collected in viewModelScope into a StateFlow
 * of ApiResultResource that the UI observes. Profile results are merged into the stored User
 * through updateUserInfo, which keeps the existing auth token. Order paging always goes through
 * fetchSelectedTabOrders and then fetchOrdersList: refreshItems resets to page 1, and
 * loadMoreItems advances the page while pages remain.
 */
package presentation.ui.profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.remote.dto.auth.AuthOtpRequest
import data.remote.dto.auth.OtpResponse
import data.remote.dto.auth.profile.ProfileUpdateRequest
import data.remote.dto.auth.profile.UserProfile
import data.remote.dto.auth.profile.UserProfileResponse
import data.remote.dto.orders.ordersList.OrderListResponse
import data.remote.dto.orders.ordersList.OrdersListData
import data.remote.dto.returnmanagement.orderlist.Meta
import data.repository.shared.SharedRepository

import domain.model.CommonResponse
import domain.model.OrderTabStatusType
import domain.model.user.User
import domain.repository.auth.AuthRepository
import domain.repository.ordersRepository.OrdersRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import presentation.components.errorMessage
import presentation.components.successMessage

import storage.UserManager

import utils.ApiResultResource
import utils.PlatformType
import utils.getPlatformType
import utils.applogger.AppLogger

class ProfileViewModel(
    val repository: AuthRepository,
    private val orderRepository: OrdersRepository,
    private val userManager: UserManager,
    private val sharedRepository: SharedRepository
) : ViewModel() {

    //TAB
    private var isRefreshing = false
    /**
     * Set true by loadMoreItems and set back to false by fetchOrdersList on success or error, so a
     * second page request cannot start while one is in flight.
     */
    var isLoadingMore by mutableStateOf(false)
        private set
    /**
     * One-based page number sent as the page query parameter; refreshItems resets it to 1.
     */
    var currentPage = 1
    /**
     * Comes from meta.lastPage of the latest successful response and starts at 1, so loadMoreItems
     * does nothing until a response reports more than one page.
     */
    private var totalPages = 1
    private var hasMorePages = true
    /**
     * Replaced only while its lastPage is null, so after a response with a non-null lastPage it
     * keeps that first meta, even across later pages and refreshes.
     */
    private val _aggregations = MutableStateFlow(Meta())
    val aggregations: StateFlow<Meta> = _aggregations.asStateFlow()
    /**
     * Snapshot list, so Compose recomposes on change; each successful page is appended, and only
     * refreshItems clears it.
     */
    private val _productList = mutableStateListOf<OrdersListData>()
    val productList: List<OrdersListData> = _productList

    /**
     * Null until loadUserProfile first emits.
     */
    private val _userProfileState =
        MutableStateFlow<ApiResultResource<UserProfileResponse>?>(null)
    val userProfileState: StateFlow<ApiResultResource<UserProfileResponse>?> = _userProfileState.asStateFlow()

    private val _updateUserProfileState =
        MutableStateFlow<ApiResultResource<UserProfileResponse>?>(null)
    val updateUserProfileState: StateFlow<ApiResultResource<UserProfileResponse>?> =
        _updateUserProfileState.asStateFlow()

    /**
     * Reports Loading and Error only for page 1; later pages change it only on success, so a
     * failed load-more leaves the existing list state shown.
     */
    private val _fetchOrdersListState =
        MutableStateFlow<ApiResultResource<OrderListResponse>?>(null)

    val fetchOrdersListState: StateFlow<ApiResultResource<OrderListResponse>?> =
        _fetchOrdersListState.asStateFlow()

    //CHANGE PROFILE NUMBER
    private val _showOTPDialogState =
        MutableStateFlow(false)
    val showOTPDialogState: StateFlow<Boolean> = _showOTPDialogState.asStateFlow()

    private val _profileOtpState =
        MutableStateFlow<ApiResultResource<OtpResponse?>?>(null)
    val profileOtpState: StateFlow<ApiResultResource<OtpResponse?>?> = _profileOtpState.asStateFlow()

    private val _verifyOtpState = MutableStateFlow<ApiResultResource<CommonResponse?>?>(null)
    val verifyOtpState: StateFlow<ApiResultResource<CommonResponse?>?> = _verifyOtpState.asStateFlow()

    private val _deleteUserAccountState = MutableStateFlow<ApiResultResource<CommonResponse?>?>(null)
    val deleteUserAccountState: StateFlow<ApiResultResource<CommonResponse?>?> = _deleteUserAccountState.asStateFlow()

    /**
     * Resend cooldown in seconds taken from a successful resend response; restartTimer reads it,
     * falling back to 60 when null.
     */
    private val _resendAfter = MutableStateFlow<Int?>(null)
    val resendAfter: StateFlow<Int?> = _resendAfter
    var isOTPSent by mutableStateOf(false) // Track if OTP has been sent
        private set

    var otpCode by mutableStateOf("")
        private set

    /**
     * Both jobs are kept so that starting a new timer or order fetch can cancel the one still
     * running.
     */
    private var timerJob: Job? = null
    private var ordersJob: Job? = null
    /**
     * Seconds left before a resend is allowed; counted down by restartTimer.
     */
    var timeLeft by mutableStateOf(0)
        private set

    //TAB

fun loadMoreItems(query: OrderTabStatusType) {
    // Example: with totalPages 3 and currentPage 2, the page becomes 3 and page 3 is fetched; at
    // page 3 the call does nothing.
    if (currentPage < totalPages && !isLoadingMore) {
        isLoadingMore = true
        currentPage++
        fetchSelectedTabOrders(query)
    }
}

    fun refreshItems(query: OrderTabStatusType) {
        isRefreshing = true
        isLoadingMore = false
        currentPage = 1
            // The list is cleared before the fetch so page 1 is not appended after the rows of the
            // previous tab or refresh.
            _productList.clear()
        fetchSelectedTabOrders(query)
    }

    fun setShowOTPDialogState(show:Boolean){
        _showOTPDialogState.value=show
    }
    fun resetOtpVerificationState() {
        _verifyOtpState.value = null
    }
    /**
     * Launches getCounts and returns its Job; nothing in this class reads the result.
     */
    fun getCartCount() = viewModelScope.launch {
        sharedRepository.getCounts()
    }

    fun loadUserProfile() {

        viewModelScope.launch {
            repository.getUserProfileDetailsRequest().collect { result ->
                _userProfileState.value = result

                when (result) {
                    is ApiResultResource.Success -> {


                        val currentUser = userManager.getUser()
                        // return@collect skips only this emission; the state above is already
                        // published, but with no stored user nothing is saved.
                        if (currentUser == null) return@collect
                        // A null userProfile gives a null updatedUser, so the stored user stays
                        // unchanged.
                        val updatedUser = result.value.userProfile?.let {
                            updateUserInfo(it, currentUser)
                        }
                        updatedUser?.let { userManager.saveUser(it) }
                    }

                    is ApiResultResource.Error -> {
                        errorMessage(result.message ?: "something went wrong")

                    }

                    else -> {
                        // No action needed for other states
                    }
                }
            }
        }
    }

    fun updateUserProfile(request: ProfileUpdateRequest) {
        // Loading is set synchronously, before the coroutine starts, so the UI sees it at once.
        _updateUserProfileState.value = ApiResultResource.Loading
        viewModelScope.launch {
            repository.updateUserProfileRequest(request).collect { result ->
                _updateUserProfileState.value = result

                when (result) {
                    is ApiResultResource.Success -> {

                        successMessage(result.value.message ?: "Information saved")

                        val currentUser = userManager.getUser()
                        // As in loadUserProfile, with no stored user the success message still
                        // shows but nothing is saved.
                        if (currentUser == null) return@collect
                        val updatedUser = result.value.userProfile?.let {
                            updateUserInfo(it, currentUser)
                        }

                        updatedUser?.let { userManager.saveUser(it) }


                    }

                    is ApiResultResource.Error -> {
                        errorMessage(result.message ?: "something went wrong")

                    }

                    else -> {
                        //nothing..
                    }
                }
            }
        }
    }

    private fun fetchOrdersList(queryParams: String) {
        if (currentPage == 1) {
            _fetchOrdersListState.value = ApiResultResource.Loading
        }
        // Cancelling the previous job stops an older request, such as one for another tab or one
        // from before a refresh, from appending its items to the new list.
        ordersJob?.cancel()
        ordersJob = viewModelScope.launch {
            orderRepository.fetchUserOrdersList(queryParams).collect { resource ->
                when (resource) {
                    is ApiResultResource.Success -> {
                        _fetchOrdersListState.value = resource
                        isLoadingMore = false

                        // A null orderList adds nothing, but the page still counts as loaded.
                        val newItems = resource.value.orderList.orEmpty()
                        _productList.addAll(newItems)
                        AppLogger.log("List Items: ${_productList.size}")

                        if (resource.value.meta != null && _aggregations.value?.lastPage == null) {
                            _aggregations.value = resource.value.meta

                        }
                        if (resource.value.meta != null) {
                            // A missing lastPage gives 1, which stops further paging.
                            totalPages = resource.value.meta.lastPage ?: 1
                        }
                    }

                    is ApiResultResource.Error -> {
                        isLoadingMore = false
                        if (currentPage == 1) {
                            _fetchOrdersListState.value = resource
                        }
                    }

                    else -> {
                        // nothing
                    }
                }
            }
        }
    }

    /**
     * Builds the query for the given tab with 20 items per page; for example, DELIVERED on page 2
     * gives "limit=20&page=2&status=completed". PROCESSING excludes several statuses instead of
     * selecting one.
     */
    private fun fetchSelectedTabOrders(selectedTab: OrderTabStatusType) {
        val query = when (selectedTab) {
            OrderTabStatusType.PROCESSING -> "limit=20&page=${currentPage}&not_status=pending_payment,canceled,returned,completed"
            OrderTabStatusType.DELIVERED -> "limit=20&page=${currentPage}&status=completed"
            OrderTabStatusType.CANCELLED -> "limit=20&page=${currentPage}&status=canceled"
            OrderTabStatusType.RETURNS -> "limit=20&page=${currentPage}&status=returned"
            OrderTabStatusType.BUYBACK -> "limit=20&page=${currentPage}&status=buyback"
        }
        fetchOrdersList(query)
    }

    /**
     * Copies the stored user, replacing the profile fields with the server's values and keeping
     * every field not listed, including the auth token. It always marks the email as verified and
     * then derives the selected channel from the merged data.
     */
    private fun updateUserInfo(tempUser: UserProfile, currentUser: User): User {

        val preservedAuthToken = currentUser.authToken // Keep authToken
        // Logs only whether the token is empty, never its value.
        AppLogger.log("preservedAuthToken , ${if (preservedAuthToken.isNullOrEmpty()) "empty" else "****"}")


        val newData = currentUser.copy(
            userID = tempUser.id.toString(),
            userName = tempUser.name,
            userEmail = tempUser.email,
            userPhone = tempUser.phone,
            authToken = preservedAuthToken,
            firstName = tempUser.firstName,
            lastName = tempUser.lastName,
            gender = tempUser.gender,
            dateOfBirth = tempUser.dateOfBirth,
            walletBalance = tempUser.walletBalance,
            isEmailVerified = true,
            shouldHideWithdrawal = tempUser.isWithdrawalRequestDisabled,
        )
        // Resolved after the copy, so the channel reflects the updated profile fields.
        val channel = userManager.resolveUserChannel(newData)
        newData.userSelectedChannel = channel

        return newData

    }

    /**
     * Sets deviceName on the caller's request object in place, then publishes each emission of the
     * send call to profileOtpState.
     */
    fun sendOtp(request: AuthOtpRequest) {
        _profileOtpState.value=ApiResultResource.Loading
        request.deviceName = when (getPlatformType()) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }

        viewModelScope.launch {
            repository.sendOtpToVerifyChangeOrAddProfileNumber(request).collect { result ->
                _profileOtpState.value = result
            }
        }
    }

    /**
     * On a successful response whose status is true, stores the cooldown (60 when missing) and
     * sets timeLeft to it. It does not start the countdown; restartTimer must be called for that.
     * Example: resendAfter 30 gives timeLeft 30.
     */
    fun resendOtp(request: AuthOtpRequest) {
        _profileOtpState.value=ApiResultResource.Loading
        request.deviceName = when (getPlatformType()) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }
        viewModelScope.launch {
            repository.resendOtpToVerifyChangeOrAddProfileNumber(request).collect { result ->
                _profileOtpState.value = result
                when (result) {
                    is ApiResultResource.Success -> {
                        if (result.value.status == true)
                        { _resendAfter.value = result.value.resendAfter?.toInt() ?: 60
                            timeLeft=(_resendAfter.value?.toInt() ?: 60)
                        }
                    }

                    else -> return@collect

                }

            }
        }
    }
    /**
     * Publishes each emission to verifyOtpState; resetOtpVerificationState sets it back to null so
     * the same result is not handled twice.
     */
    fun verifyOtp(request: AuthOtpRequest) {
        _verifyOtpState.value=ApiResultResource.Loading
        request.deviceName = when (getPlatformType()) {
            PlatformType.ANDROID -> "android"
            PlatformType.IOS -> "ios"
            PlatformType.OTHER -> "other"
        }

        viewModelScope.launch {
            repository.verifyOtpToChangeOrAddProfileNumber(request).collect { result ->
                _verifyOtpState.value = result
                when (result) {
                    is ApiResultResource.Success -> {
                        val isSuccess = result.value.status
                        if (isSuccess == true) {

                        }

                    }

                    else -> {}
                }
            }
        }
    }

    fun onOtpChange(newOtp: String) {
        otpCode = newOtp
    }

    /**
     * Cancels any running countdown, starts from resendAfter (or 60), and decrements once per
     * second until zero. Example: 3 goes to 2, 1 and 0 over about three seconds, and then the loop
     * ends.
     */
    fun restartTimer() {
        timerJob?.cancel()
        timeLeft = resendAfter.value ?: 60
        timerJob = viewModelScope.launch {
            while (timeLeft > 0) {
                delay(1000)
                timeLeft--
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }
    /**
     * Returns the OTP flow to its starting state: not sent, no countdown running, and an empty
     * code.
     */
    fun cancelOtpFlow() {
        isOTPSent = false
        stopTimer()
        otpCode = ""
    }
    /**
     * Sets timeLeft without starting a countdown; it defaults to 120 seconds.
     */
    fun setTimeValue(sent:Int=120){
        timeLeft = sent
    }
    fun setOTPSentValue(sent:Boolean=true){
        isOTPSent = sent
    }

    /**
     * The string is passed to the repository unchanged, and every emission goes to
     * deleteUserAccountState.
     */
    fun deleteUserAccount(request: String) {
        _deleteUserAccountState.value=ApiResultResource.Loading
        viewModelScope.launch {
            repository.deleteUserAccount(request).collect { result ->
                _deleteUserAccountState.value = result
            }
        }
    }
}
