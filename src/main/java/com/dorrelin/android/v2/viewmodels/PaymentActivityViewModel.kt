/*
 * Checkout-screen state holder: most operations launch a coroutine, publish Resource.Loading to
 * their own LiveData, then replace it with whatever Resource the repository returns. Each channel
 * pairs a private MutableLiveData with a read-only LiveData getter, so only this class writes and
 * the screen only observes. Calls launched on the main dispatcher assign value directly; those on
 * Dispatchers.IO must use postValue, because setValue is only allowed on the main thread. Payment,
 * cart and OTP repositories are injected, and no state is shared between channels beyond them.
 */
package com.dorrelin.android.v2.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrelin.android.v2.models.BanksResponse
import com.dorrelin.android.v2.models.DeleteTokenResponse
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.models.spotiimodel.SpotiiCheckoutResponse
import com.dorrelin.android.v2.models.stc.STCDirectPaymentAuthorizeResponse
import com.dorrelin.android.v2.models.stc.StcDirectPaymentAuthorizeRequest
import com.dorrelin.android.v2.models.stc.StcDirectPaymentConfirmRequest
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BranchPurchaseEventRequest
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.network.requests.DeleteTokenRequest
import com.dorrelin.android.v2.network.requests.LogMobilePurchaseRequest
import com.dorrelin.android.v2.network.requests.OTPRequest
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.TabbyRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.network.responses.LoginResponse
import com.dorrelin.android.v2.network.responses.OTPResponse
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.TabbyCheckoutSession
import com.dorrelin.android.v2.repositories.MyCartRepository
import com.dorrelin.android.v2.repositories.OTPRepository
import com.dorrelin.android.v2.repositories.PaymentActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt supplies the three repositories through the injected constructor, so the view model is
 * obtained through Hilt rather than constructed by hand.
 */
@HiltViewModel
class PaymentActivityViewModel @Inject constructor(
    private val paymentActivityRepository: PaymentActivityRepository,
    private val myCartRepository: MyCartRepository,
    private val otpRepository: OTPRepository
) : ViewModel() {

    /**
     * Read by getPaymentProcessWithServices observers only; the coupon, bank-coupon and
     * check-order channels below hit the same repository call but write to separate LiveData, so
     * each observer reacts only to its own request.
     */
    private val _paymentProcessWithServices =
        MutableLiveData<Resource<PaymentProcessWithServicesResponse>>()
    val paymentProcessWithServices: LiveData<Resource<PaymentProcessWithServicesResponse>>
        get() = _paymentProcessWithServices
    /**
     * Runs on viewModelScope's main dispatcher, so Loading is set synchronously before the suspend
     * call starts and the result replaces it afterwards; the returned Job lets the caller cancel
     * or join, and clearing the view model cancels it.
     */
    fun getPaymentProcessWithServices(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest, requireVat: Int) =
        viewModelScope.launch {
            _paymentProcessWithServices.value = Resource.Loading
            _paymentProcessWithServices.value = paymentActivityRepository.getPaymentProcessWithServices(paymentProcessWithServicesRequest, requireVat)
        }

    private val _applyCouponCodeResponse =
        MutableLiveData<Resource<PaymentProcessWithServicesResponse>>()
    val applyCouponCodeResponse: LiveData<Resource<PaymentProcessWithServicesResponse>>
        get() = _applyCouponCodeResponse
    /**
     * On Dispatchers.IO both writes use postValue; if the response is posted before the main
     * thread delivers Loading, LiveData dispatches only the latest value, so an observer may see
     * the result without ever seeing Loading.
     */
    fun applyCouponCodeRequest(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest, requireVat: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            _applyCouponCodeResponse.postValue(Resource.Loading)
            val response =
                paymentActivityRepository.getPaymentProcessWithServices(paymentProcessWithServicesRequest, requireVat)
            _applyCouponCodeResponse.postValue(response)
        }

    private val _applyBankCouponCodeResponse =
        MutableLiveData<Resource<PaymentProcessWithServicesResponse>>()
    val applyBankCouponCodeResponse: LiveData<Resource<PaymentProcessWithServicesResponse>>
        get() = _applyBankCouponCodeResponse

    /**
     * Same request path and threading as applyCouponCodeRequest, kept apart so a bank coupon
     * result does not trigger the plain coupon observer.
     */
    fun applyBankCouponCodeRequest(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest, requireVat: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            _applyBankCouponCodeResponse.postValue(Resource.Loading)
            val response =
                paymentActivityRepository.getPaymentProcessWithServices(paymentProcessWithServicesRequest, requireVat)
            _applyBankCouponCodeResponse.postValue(response)
        }

    private val _paymentTokensResponse =
        MutableLiveData<Resource<List<PaymentTokensResponseItem>>>()
    val paymentTokensResponse: LiveData<Resource<List<PaymentTokensResponseItem>>>
        get() = _paymentTokensResponse

    /**
     * Result is a Resource wrapping the list of saved tokens; an empty list still arrives as
     * whatever success Resource the repository builds.
     */
    fun getPaymentTokensResponse(paymentTokensRequest: PaymentTokensRequest) =
        viewModelScope.launch {
            _paymentTokensResponse.value = Resource.Loading
            _paymentTokensResponse.value =
                paymentActivityRepository.getPaymentTokensResponse(paymentTokensRequest)
        }

    private val _checkOrder = MutableLiveData<Resource<PaymentProcessWithServicesResponse>>()
    val checkOrder: LiveData<Resource<PaymentProcessWithServicesResponse>>
        get() = _checkOrder

    /**
     * Reuses getPaymentProcessWithServices with the same arguments, publishing to checkOrder so
     * the screen can tell this check apart from an initial load.
     */
    fun checkOrder(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest, requireVat: Int) =
        viewModelScope.launch {
            _checkOrder.value = Resource.Loading
            _checkOrder.value =
                paymentActivityRepository.getPaymentProcessWithServices(paymentProcessWithServicesRequest, requireVat)
        }

    private val _getStcDirectPaymentAuthorize =
        MutableLiveData<Resource<STCDirectPaymentAuthorizeResponse>>()
    val getStcDirectPaymentAuthorize: LiveData<Resource<STCDirectPaymentAuthorizeResponse>>
        get() = _getStcDirectPaymentAuthorize

    /**
     * Posted from Dispatchers.IO like the coupon calls, so the same postValue coalescing applies
     * to Loading and the response.
     */
    fun stcDirectPaymentAuthorizeRequest(stcDirectPaymentAuthorizeRequest: StcDirectPaymentAuthorizeRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            _getStcDirectPaymentAuthorize.postValue(Resource.Loading)
            val response =
                paymentActivityRepository.getStcDirectPaymentAuthorize(
                    stcDirectPaymentAuthorizeRequest
                )
            _getStcDirectPaymentAuthorize.postValue(response)
        }
    /**
     * Plain passthrough with no coroutine or LiveData; it runs on the caller's thread and returns
     * whatever the repository yields.
     */
    fun getStcDirectPaymentAuthorizeRequest() =
        paymentActivityRepository.getStcDirectPaymentAuthorizeRequest()

    /**
     * Also synchronous on the caller's thread.
     */
    fun removeStcDirectPaymentAuthorizeRequest() =
        paymentActivityRepository.deleteStcDirectPaymentAuthorizeRequest()

    private val _getStcDirectPaymentConfirm =
        MutableLiveData<Resource<StatusMessageResponse>>()
    val getStcDirectPaymentConfirm: LiveData<Resource<StatusMessageResponse>>
        get() = _getStcDirectPaymentConfirm

    /**
     * Main-dispatcher counterpart of the authorize step, publishing a StatusMessageResponse to its
     * own channel.
     */
    fun stcDirectPaymentConfirmRequest(stcDirectPaymentConfirmRequest: StcDirectPaymentConfirmRequest) =
        viewModelScope.launch {
            _getStcDirectPaymentConfirm.value = Resource.Loading
            _getStcDirectPaymentConfirm.value =
                paymentActivityRepository.getStcDirectPaymentConfirm(
                    stcDirectPaymentConfirmRequest
                )

        }

    private val _createOrderWithServices =
        MutableLiveData<Resource<CreateOrderWithServicesResponse>>()
    val createOrderWithServices: LiveData<Resource<CreateOrderWithServicesResponse>>
        get() = _createOrderWithServices
    /**
     * The url is handed to the repository unchanged alongside the request body.
     */
    fun createOrderWithServices(
        url: String,
        createOrderWithServicesRequest: CreateOrderWithServicesRequest
    ) = viewModelScope.launch {
        _createOrderWithServices.value = Resource.Loading
        _createOrderWithServices.value =
            paymentActivityRepository.createOrderWithServices(url, createOrderWithServicesRequest)
    }

    private val _logMobilePurchase =
        MutableLiveData<Resource<StatusMessageResponse>>()
    val logMobilePurchase: LiveData<Resource<StatusMessageResponse>>
        get() = _logMobilePurchase
    /**
     * Writes only to logMobilePurchase, so a failed log does not affect the order or payment
     * channels.
     */
    fun logMobilePurchaseRequest(logMobilePurchaseRequest: LogMobilePurchaseRequest) =
        viewModelScope.launch {
            _logMobilePurchase.value = Resource.Loading
            _logMobilePurchase.value =
                paymentActivityRepository.logMobilePurchase(logMobilePurchaseRequest)
        }

    private val _bankList =
        MutableLiveData<Resource<BanksResponse>>()
    val bankList: LiveData<Resource<BanksResponse>>
        get() = _bankList

    /**
     * Takes no request; every call resets bankList to Loading before the new result arrives.
     */
    fun getBanksList() = viewModelScope.launch {
        _bankList.value = Resource.Loading
        _bankList.value =
            paymentActivityRepository.getBankList()
    }

    private val _revertOrderResponse =
        MutableLiveData<Resource<StatusMessageResponse>>()
    val revertOrderResponse: LiveData<Resource<StatusMessageResponse>>
        get() = _revertOrderResponse
    /**
     * Result lands in revertOrderResponse, independent of createOrderWithServices.
     */
    fun revertOrderRequest(revertOrderRequest: RevertOrderRequest) =
        viewModelScope.launch {
            _revertOrderResponse.value = Resource.Loading
            _revertOrderResponse.value =
                paymentActivityRepository.revertOrder(revertOrderRequest)
        }

    private val _uploadIDImage =
        MutableLiveData<Resource<PaymentUploadIDResponse>>()
    val uploadIDImage: LiveData<Resource<PaymentUploadIDResponse>>
        get() = _uploadIDImage

    /**
     * The multipart type and image parts are passed through unchanged; building them is left to
     * the caller.
     */
    fun uploadIDImage(url: String, type: RequestBody, image: MultipartBody.Part) =
        viewModelScope.launch {
            _uploadIDImage.value = Resource.Loading
            _uploadIDImage.value =
                paymentActivityRepository.uploadIDImage(
                    url,
                    type,
                    image
                )

        }

    /**
     * A copy of the cart repository's item list.
     */
    fun getCartList(): MutableList<Item> =
        myCartRepository.itemsInCart.toMutableList()

    private val _deleteToken = MutableLiveData<Resource<DeleteTokenResponse>>()
    val deleteToken: LiveData<Resource<DeleteTokenResponse>>
        get() = _deleteToken
    /**
     * The url and request go straight to the repository.
     */
    fun deleteToken(url: String, deleteTokenRequest: DeleteTokenRequest) =
        viewModelScope.launch {
            _deleteToken.value = Resource.Loading
            _deleteToken.value =
                paymentActivityRepository.deleteToken(url, deleteTokenRequest)
        }

    /**
     * Both the Resource and its payload are declared nullable here, so observers must handle a
     * null value or a null response.
     */
    private val _logBranchPurchase = MutableLiveData<Resource<StatusMessageResponse?>?>()
    val logBranchPurchase: LiveData<Resource<StatusMessageResponse?>?>
        get() = _logBranchPurchase

    /**
     * Launched in GlobalScope on the main dispatcher rather than viewModelScope, so clearing the
     * view model does not cancel it and the result can still be written after the screen is gone.
     */
    fun logBranchPurchase(branchPurchaseEventRequest: BranchPurchaseEventRequest) =
        GlobalScope.launch(Dispatchers.Main) {
            _logBranchPurchase.value = Resource.Loading
            _logBranchPurchase.value =
                paymentActivityRepository.logBranchPurchase(branchPurchaseEventRequest)
        }

    private val _tabbyPurchase =
        MutableLiveData<Resource<TabbyCheckoutSession>>()
    val tabbyPurchase: LiveData<Resource<TabbyCheckoutSession>>
        get() = _tabbyPurchase
    /**
     * Token, request and url are forwarded in that order to the repository's tabbyPurchase.
     */
    fun tabbyPurchaseRequest(token: String, tabbyRequest: TabbyRequest, url: String) =
        viewModelScope.launch {
            _tabbyPurchase.value = Resource.Loading
            _tabbyPurchase.value =
                paymentActivityRepository.tabbyPurchase(
                    token,
                    tabbyRequest,
                    url
                )
        }

    private val _spotiiPurchase =
        MutableLiveData<Resource<SpotiiCheckoutResponse>>()
    val spotiiPurchase: LiveData<Resource<SpotiiCheckoutResponse>>
        get() = _spotiiPurchase
    /**
     * Same shape as the Tabby call, but it delivers a SpotiiCheckoutResponse on its own channel.
     */
    fun spotiiPurchaseRequest(token: String, spotiiRequest: SpotiiRequest, url: String) =
        viewModelScope.launch {
            _spotiiPurchase.value = Resource.Loading
            _spotiiPurchase.value =
                paymentActivityRepository.spotiiPurchase(
                    token,
                    spotiiRequest,
                    url
                )
        }

    private val _tabbyDummyPurchase =
        MutableLiveData<Resource<TabbyCheckoutSession>>()
    val tabbyDummyPurchase: LiveData<Resource<TabbyCheckoutSession>>
        get() = _tabbyDummyPurchase
    /**
     * Calls the same repository tabbyPurchase as tabbyPurchaseRequest with identical arguments;
     * only the target LiveData differs, so its observer is kept apart from the regular Tabby
     * session observer.
     */
    fun tabbyDummyPurchaseRequest(token: String, tabbyRequest: TabbyRequest, url: String) =
        viewModelScope.launch {
            _tabbyDummyPurchase.value = Resource.Loading
            _tabbyDummyPurchase.value =
                paymentActivityRepository.tabbyPurchase(
                    token,
                    tabbyRequest,
                    url
                )
        }


    //StartOTP
    private val _otpResponse = MutableLiveData<Resource<OTPResponse>>()
    /**
     * Exposes the result of sendOTPCode; it is written from the main dispatcher, so Loading is
     * always set before the response.
     */
    val otpResponse: LiveData<Resource<OTPResponse>>
        get() = _otpResponse

    /**
     * Uses the OTP repository rather than the payment repository.
     */
    fun sendOTPCode(otpRequest: OTPRequest) = viewModelScope.launch {
        _otpResponse.value = Resource.Loading
        _otpResponse.value = otpRepository.sendOTP(otpRequest)
    }

    /**
     * A confirmed OTP yields a LoginResponse; it is exposed publicly as
     * confirmOTPResponseResponse, so observers must use that name.
     */
    private val _confirmOTPResponse = MutableLiveData<Resource<LoginResponse>>()
    val confirmOTPResponseResponse: LiveData<Resource<LoginResponse>>
        get() = _confirmOTPResponse

    /**
     * Confirmation goes through the same OTPRequest type as sending, with the result published to
     * the login-typed channel.
     */
    fun confirmOTP(otpRequest: OTPRequest) = viewModelScope.launch {
        _confirmOTPResponse.value = Resource.Loading
        _confirmOTPResponse.value = otpRepository.confirmOTP(otpRequest)
    }
    //EndOTP
}
