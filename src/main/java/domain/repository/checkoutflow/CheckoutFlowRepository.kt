/*
 * Exposes checkout steps and payment gateway calls as flows: each method passes one ApiService
 * call as a lambda to safeApiCall from BaseRepository and returns its Flow of ApiResultResource.
 * The repository holds no state beyond api, so the calls are independent of one another, and any
 * order the checkout needs is kept by the caller. Tabby, ObreMex and Tamara each have an init call
 * that takes an order id and a success call, and Tamara also has a failed call.
 */
package domain.repository.checkoutflow

import base.BaseRepository
import data.remote.api.ApiService
import data.remote.dto.checkoutflow.checkoutrequestmodel.ApplePayRequestModel
import data.remote.dto.checkoutflow.saveaddress.CheckoutSaveAddressResponse
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import data.remote.dto.payment.checkout.CheckOutPaymentSuccessRequest
import data.remote.dto.payment.coinpayment.CoinTransactionResponse
import data.remote.dto.payment.coinpayment.initresponse.CoinPaymentInitResponse
import data.remote.dto.payment.obremex.ObreMexInitResponse
import data.remote.dto.payment.saveorder.SaveOrderResponse
import data.remote.dto.payment.tabby.TabbyInitResponse
import data.remote.dto.payment.tamara.TamaraInitResponse
import domain.model.CommonResponse
import domain.requests.CheckoutFunnelLogRequest
import domain.requests.checkoutflow.CheckoutFlowSaveAddressRequest
import kotlinx.coroutines.flow.Flow
import utils.ApiResultResource

/**
 * api is internal, so code in the same module can reach ApiService through this repository.
 */
class CheckoutFlowRepository(internal val api: ApiService) : BaseRepository() {

    fun initCoinPayment(orderID: String): Flow<ApiResultResource<CoinPaymentInitResponse>> {

        return safeApiCall { api.initCoinPayment(orderID) }
    }

    /**
     * This call is keyed by order id and crypto, and checkCoinTransactionStatus by txnId alone;
     * both decode into CoinTransactionResponse.
     */
    fun coinTransactionPayment(orderID: String, crypto: String): Flow<ApiResultResource<CoinTransactionResponse>> {

        return safeApiCall { api.coinTransactionPayment(orderID, crypto) }
    }

    fun checkCoinTransactionStatus(txnId: String): Flow<ApiResultResource<CoinTransactionResponse>> {

        return safeApiCall { api.checkCoinTransactionStatus(txnId) }
    }

    /**
     * Yields Unit, so the result carries only the outcome of the log call and no body.
     */
    fun funnelLogRequest(request: CheckoutFunnelLogRequest): Flow<ApiResultResource<Unit>> =
        safeApiCall { api.funnelLogRequest(request) }

    fun checkoutFlowSaveAddress(request: CheckoutFlowSaveAddressRequest): Flow<ApiResultResource<CheckoutSaveAddressResponse>> =
        safeApiCall { api.checkoutFlowSaveAddress(request) }

    fun checkoutFlowSaveShipping(shippingMethod: String): Flow<ApiResultResource<CheckoutShippingResponse>> =
        safeApiCall { api.checkoutFlowSaveShipping(shippingMethod) }

    /**
     * Saving the shipping method and saving the payment method both decode into
     * CheckoutShippingResponse.
     */
    fun checkoutFlowSavePaymentMethod(paymentMethod: String): Flow<ApiResultResource<CheckoutShippingResponse>> =
        safeApiCall { api.checkoutFlowSavePaymentMethod(paymentMethod) }

    /**
     * Sends no arguments; its SaveOrderResponse carries the saved order and a redirect_url.
     */
    fun checkoutFlowSaveOrderPayment(): Flow<ApiResultResource<SaveOrderResponse>> =
        safeApiCall { api.checkoutFlowSaveOrderPayment() }

    fun initTabbyPayment(orderID: String): Flow<ApiResultResource<TabbyInitResponse>> =
        safeApiCall { api.initTabbyPayment(orderID) }

    /**
     * Tabby success is reported by payment id, whereas ObreMex and Tamara report by order id.
     */
    fun successTabbyPayment(paymentId: String): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.successTabbyPayment(paymentId) }

    fun initObreMexPayment(orderID: String): Flow<ApiResultResource<ObreMexInitResponse>> =
        safeApiCall { api.initObreMexPayment(orderID) }

    fun successObreMexPayment(orderID: String): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.successObreMexPayment(orderID) }

    /**
     * Jio has no init call here; only its success is reported, by payment id.
     */
    fun successJioPayment(paymentId: String): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.successJioPayment(paymentId) }

    fun initTamaraPayment(orderID: String): Flow<ApiResultResource<TamaraInitResponse>> =
        safeApiCall { api.initTamaraPayment(orderID) }

    fun successTamaraPayment(orderID: String): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.successTamaraPayment(orderID) }

    fun failedTamaraPayment(orderID: String): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.failedTamaraPayment(orderID) }

    /**
     * Apple Pay and the generic checkout success send a whole request model rather than one id;
     * every success call decodes into CommonResponse.
     */
    fun successApplePayPayment(request: ApplePayRequestModel): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.successApplePayPayment(request) }

    fun successCheckoutPayment(request: CheckOutPaymentSuccessRequest): Flow<ApiResultResource<CommonResponse>> =
        safeApiCall { api.successCheckoutPayment(request) }
}
