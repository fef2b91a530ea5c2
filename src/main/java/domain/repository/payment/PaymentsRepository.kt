/*
 * Exposes payment, coupon and wallet operations as Flows of ApiResultResource, each wrapping one
 * ApiService call. Every method except applyPaymentCoupon hands its call to the inherited
 * safeApiCall. applyPaymentCoupon builds its flow by hand: it emits Loading, then exactly one
 * Success or one Error. Its flow is cold, so each collection repeats the request. The class holds
 * no state beyond the injected api.
 */
package domain.repository.payment

import base.BaseRepository
import base.cleanMessage

import data.remote.api.ApiService
import data.remote.dto.checkoutflow.shipping.CheckoutShippingResponse
import data.remote.dto.payment.PaymentProcessWithServicesRequest
import data.remote.dto.payment.PaymentProcessWithServicesResponse
import data.remote.dto.payment.checkout.CaptureCheckoutResponse
import data.remote.dto.payment.checkout.CheckOutPaymentInitRequest

import domain.model.payment.AppliedCouponData
import domain.model.payment.bank.BanksCouponResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import utils.ApiResultResource
import utils.applogger.AppLogger

/**
 * api is the only dependency, and every method passes its arguments to it unchanged.
 */
class PaymentsRepository(internal val api: ApiService) : BaseRepository() {

    fun paymentProcessRequest(paymentProcessWithServicesRequest: PaymentProcessWithServicesRequest): Flow<ApiResultResource<PaymentProcessWithServicesResponse>> {

        return safeApiCall { api.getPaymentProcessWithServices(paymentProcessWithServicesRequest) }
    }

    fun checkOutPaymentAuthorize(checkOutPaymentAuthorizeRequest: CheckOutPaymentInitRequest): Flow<ApiResultResource<CaptureCheckoutResponse>> {

        return safeApiCall { api.checkOutPaymentAuthorize(checkOutPaymentAuthorizeRequest) }
    }

    fun getPaymentBankList(): Flow<ApiResultResource<BanksCouponResponse>> {

        return safeApiCall { api.getPaymentBankList() }
    }

    /**
     * Ktor's response exceptions are caught by status class: 3xx as redirect, 4xx as client and
     * 5xx as server. IOException and then any other Exception come last, so the more specific
     * handlers match first.
     */
    fun applyPaymentCoupon(appliedCouponData: AppliedCouponData): Flow<ApiResultResource<CheckoutShippingResponse>> = flow {
        emit(ApiResultResource.Loading)

        // The Success is held here and emitted only after the try block. That way an exception
        // thrown by the collector during emit is not caught below and turned into an Error, which
        // would also break Flow exception transparency.
        var success: ApiResultResource<CheckoutShippingResponse>? = null
        try {
            AppLogger.log("Code for Request2 $appliedCouponData")
            val response = api.applyPaymentCoupon(appliedCouponData)
            success = ApiResultResource.Success(response)
        } catch (e: RedirectResponseException) {
            emit(ApiResultResource.Error(code = e.response.status.value, message = "Redirect error"))
        } catch (e: ClientRequestException) {
            // Reading the error body can fail as well. Falling back to null keeps the HTTP status
            // code, instead of letting a second exception escape the flow.
            val raw = try {
                e.response.bodyAsText()
            } catch (ignored: Exception) {
                null
            }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = cleanMessage(raw, e.response.status)
                )
            )
        } catch (e: ServerResponseException) {
            // Same fallback as the 4xx branch, so a 5xx response with an unreadable body still
            // yields an Error with its status code.
            val raw = try {
                e.response.bodyAsText()
            } catch (ignored: Exception) {
                null
            }
            emit(
                ApiResultResource.Error(
                    code = e.response.status.value,
                    message = cleanMessage(raw, e.response.status)
                )
            )
        } catch (e: IOException) {
            // I/O failures have no HTTP status, so they get the fixed code -2, while the catch-all
            // below uses null.
            emit(ApiResultResource.Error(code = -2, message = "Network timeout or interruption"))
        } catch (e: Exception) {
            emit(ApiResultResource.Error(code = null, message = "Unexpected error: ${e.message}"))
        }
        success?.let { emit(it) }
    }

    fun removePaymentCoupon(appliedCouponData: AppliedCouponData): Flow<ApiResultResource<CheckoutShippingResponse>> {

        return safeApiCall { api.removePaymentCoupon(appliedCouponData) }
    }

    fun applyWalletAmountOnOrder(amount: String): Flow<ApiResultResource<CheckoutShippingResponse>> {

        return safeApiCall { api.applyWalletAmountOnOrder(amount) }
    }

    fun removeWalletAmountOnOrder(): Flow<ApiResultResource<CheckoutShippingResponse>> {

        return safeApiCall { api.removeWalletAmountOnOrder() }
    }
}
