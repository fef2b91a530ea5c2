/*
 * Exposes payment-related network calls as suspend functions, each passing a single ApiService
 * request through BaseRepository's safeApiCall so callers receive a Resource rather than the raw
 * response. Alongside the calls it keeps one piece of state: the last STC direct payment authorize
 * request, which is written when that authorize call runs. Its getter returns null until the
 * authorize call has run, and again after deleteStcDirectPaymentAuthorizeRequest clears it.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.models.BanksResponse
import com.dorrelin.android.v2.models.DeleteTokenResponse
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.models.spotiimodel.SpotiiCheckoutResponse
import com.dorrelin.android.v2.models.stc.STCDirectPaymentAuthorizeResponse
import com.dorrelin.android.v2.models.stc.StcDirectPaymentAuthorizeRequest
import com.dorrelin.android.v2.models.stc.StcDirectPaymentConfirmRequest
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BranchPurchaseEventRequest
import com.dorrelin.android.v2.network.requests.CaptureTabbyRequest
import com.dorrelin.android.v2.network.requests.CreateOrderWithServicesRequest
import com.dorrelin.android.v2.network.requests.DeleteTokenRequest
import com.dorrelin.android.v2.network.requests.LogMobilePurchaseRequest
import com.dorrelin.android.v2.network.requests.PaymentProcessWithServicesRequest
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.network.requests.RevertOrderRequest
import com.dorrelin.android.v2.network.requests.TabbyRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiCaptureCallbackRequest
import com.dorrelin.android.v2.network.requests.spottirequest.SpotiiRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.network.responses.PaymentUploadIDResponse
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.network.responses.TabbyCheckoutSession
import com.dorrelin.android.v2.network.responses.TamaraApiResponse

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Because the class is scoped as a singleton, every injected user shares the stored authorize
 * request. One flow's request stays visible to others until it is cleared or overwritten.
 */
@Singleton
class PaymentActivityRepository @Inject constructor(
    var apiService: ApiService
): BaseRepository() {
    /**
     * Holds the most recent request passed to the STC authorize call, and is null at start and
     * after clearing. Within this class it is written only through the private setter and the
     * delete method.
     */
    var getStcDirectPaymentAuthorize: StcDirectPaymentAuthorizeRequest? = null

    /**
     * Returns the stored request without any network call, despite sharing its prefix with the
     * suspend authorize function.
     */
    fun getStcDirectPaymentAuthorizeRequest(): StcDirectPaymentAuthorizeRequest? {
        return getStcDirectPaymentAuthorize
    }

    private fun setStcDirectPaymentAuthorizeRequest(
        stcDirectPaymentAuthorizeRequest: StcDirectPaymentAuthorizeRequest?
    ) {
        getStcDirectPaymentAuthorize = stcDirectPaymentAuthorizeRequest
    }

    /**
     * requireVat is forwarded unchanged as a separate argument next to the request body, and this
     * layer does not check its value.
     */
    suspend fun getPaymentProcessWithServices(
        paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest,
        requireVat: Int
    ): Resource<PaymentProcessWithServicesResponse> {
        return safeApiCall {
            apiService.getPaymentProcessWithServices(paymentProcessWithServicesRequest, requireVat)
        }
    }

    /**
     * Shares its name with the stored property but is a separate suspend function that both
     * records the request and sends it.
     */
    suspend fun getStcDirectPaymentAuthorize(
        stcDirectPaymentAuthorizeRequest: StcDirectPaymentAuthorizeRequest
    ): Resource<STCDirectPaymentAuthorizeResponse> {
        return safeApiCall {
            // The request is saved inside the block before the network call is made. Once the
            // block runs, the stored value reflects this attempt whatever the call's result,
            // replacing any earlier request.
            setStcDirectPaymentAuthorizeRequest(stcDirectPaymentAuthorizeRequest)
            apiService.stcDirectPaymentAuthorize(stcDirectPaymentAuthorizeRequest)
        }
    }

    /**
     * Does not read the stored authorize request, so the caller supplies everything the confirm
     * call sends.
     */
    suspend fun getStcDirectPaymentConfirm(
        stcDirectPaymentConfirmRequest: StcDirectPaymentConfirmRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.stcDirectPaymentConfirm(stcDirectPaymentConfirmRequest)
        }
    }

    suspend fun getPaymentTokensResponse(
        paymentTokensRequest: PaymentTokensRequest
    ): Resource<List<PaymentTokensResponseItem>> {
        return safeApiCall {
            apiService.getPaymentTokens(paymentTokensRequest)
        }
    }

    /**
     * The endpoint address comes from the caller as url and is forwarded unchanged before the
     * request body.
     */
    suspend fun createOrderWithServices(
        url: String,
        createOrderWithServicesRequest: CreateOrderWithServicesRequest
    ): Resource<CreateOrderWithServicesResponse> {
        return safeApiCall {
            apiService.createOrderWithServices(url, createOrderWithServicesRequest)
        }
    }

    suspend fun tamaraFinalApiCall(
        url: String, paymentStatus: String, tamaraOrderId: String
    ): Resource<TamaraApiResponse> {
        return safeApiCall {
            apiService.tamaraFinalApiCall(url, paymentStatus, tamaraOrderId)
        }
    }

    suspend fun logMobilePurchase(
        logMobilePurchaseRequest: LogMobilePurchaseRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.logMobilePurchase(logMobilePurchaseRequest)
        }
    }

    suspend fun getBankList(): Resource<BanksResponse> {
        return safeApiCall {
            apiService.getBankList()
        }
    }
    suspend fun revertOrder(
        revertOrderRequest: RevertOrderRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.revertOrder(revertOrderRequest)
        }
    }
    /**
     * type and image arrive as already-built multipart pieces, so building the body and naming the
     * form part are left to the caller.
     */
    suspend fun uploadIDImage(
        url: String,
        type: RequestBody,
        image: MultipartBody.Part
    ): Resource<PaymentUploadIDResponse> {
        return safeApiCall {
            apiService.uploadIDImage(url, type, image)
        }
    }
    suspend fun deleteToken(
        url: String,
        deleteTokensRequest: DeleteTokenRequest
    ): Resource<DeleteTokenResponse> {
        return safeApiCall {
            apiService.deleteToken(url, deleteTokensRequest)
        }
    }

    suspend fun logBranchPurchase(
        branchPurchaseEventRequest: BranchPurchaseEventRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.logBranchPurchase(branchPurchaseEventRequest)
        }
    }

    suspend fun spotiiCaptureCallBackRequest(
        spotiiCaptureCallbackRequest: SpotiiCaptureCallbackRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.spotiiCaptureCallback(spotiiCaptureCallbackRequest)
        }
    }
    /**
     * Parameters arrive as token, request, url but are forwarded to tabbyCheckout as url, token,
     * request. Keep that mapping when changing either signature.
     */
    suspend fun tabbyPurchase(
        token: String,
        tabbyRequest: TabbyRequest,
        url: String
    ): Resource<TabbyCheckoutSession> {
        return safeApiCall {
            apiService.tabbyCheckout(url, token, tabbyRequest)
        }
    }

    /**
     * Uses the same reordering as tabbyPurchase: url moves to the front and token goes before the
     * request when calling spotiiCheckout.
     */
    suspend fun spotiiPurchase(
        token: String,
        spotiiRequest: SpotiiRequest,
        url: String
    ): Resource<SpotiiCheckoutResponse> {
        return safeApiCall {
            apiService.spotiiCheckout(url, token, spotiiRequest)
        }
    }

    suspend fun captureTabbyCallback(
        captureTabbyRequest: CaptureTabbyRequest
    ): Resource<StatusMessageResponse> {
        return safeApiCall {
            apiService.captureTabbyCallback(captureTabbyRequest)
        }
    }

    /**
     * Clears the stored authorize request so the getter returns null again until the next
     * authorize call stores a new one.
     */
    fun deleteStcDirectPaymentAuthorizeRequest() {
        getStcDirectPaymentAuthorize = null
    }
}
