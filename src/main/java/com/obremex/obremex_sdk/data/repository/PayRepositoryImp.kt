/*
 * Implements PayRepository as a thin pass-through over ObremexSdkApi, covering card, saved card,
 * wallet, Google Pay and several installment and wallet providers. Callers pass in a request
 * object, or for a few lookups only a payment key string, and get back the api's DTO or response
 * type. The class holds no state besides the injected api, so it imposes no order on its calls.
 * Any order between the steps of a provider flow, such as plans, then OTP, then pay, must be kept
 * by the callers. Several provider methods share PayCardDTO as their result type, so callers can
 * read them the same way.
 */
package com.obremex.obremex_sdk.data.repository

import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayGooglePayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.SaveCardDTO
import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.model.request.PayWalletRequest
import com.obremex.obremex_sdk.data.model.request.card.OmanNetConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.card.PayCardRequest
import com.obremex.obremex_sdk.data.model.request.card.PaySavedCardRequest
import com.obremex.obremex_sdk.data.model.request.card.SaveCardRequest
import com.obremex.obremex_sdk.data.model.request.easypaisa.EasyPaisaInquiryRequest
import com.obremex.obremex_sdk.data.model.request.easypaisa.EasypaisaPayRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaInstallmentsRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaLoanRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaOffersRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaResendOtpRequest
import com.obremex.obremex_sdk.data.model.request.forsa.PayForsaRequest
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.data.model.request.jazzCash.JazzCashInquiryRequest
import com.obremex.obremex_sdk.data.model.request.jazzCash.JazzCashPayRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.premium.PayPremiumRequest
import com.obremex.obremex_sdk.data.model.request.premium.PremiumConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaChangeInstallmentRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaCheckDataRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaConfirmInstallmentRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaConfirmTransactionRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaInstallmentReviewRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaPayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3CancelTransactionRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3InstallmentPlansRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3PayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SelectTenureRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SendOTPRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3UpdateDownPaymentRequest
import com.obremex.obremex_sdk.data.model.request.tabby.TabbyPayRequest
import com.obremex.obremex_sdk.data.model.request.tamara.TamaraPayRequest
import com.obremex.obremex_sdk.data.model.request.valu.PayValuRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.IntegrationFlagsResponse
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.model.response.bank_installment.BankInstallmentsBanksListDto
import com.obremex.obremex_sdk.data.model.response.forsa.installments.ForsaInstallmentsResponse
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.model.response.jazzCash.PayJazzCashResponse
import com.obremex.obremex_sdk.data.model.response.premium.OtpVerifyPremiumResponse
import com.obremex.obremex_sdk.data.model.response.premium.PayPremiumResponse
import com.obremex.obremex_sdk.data.model.response.premium.TenuresPremiumResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3PayResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.SouhoolaSendOtpResponse
import com.obremex.obremex_sdk.data.model.response.wallet.PayWalletDto
import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import com.obremex.obremex_sdk.domain.model.InquiryResponse
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

/**
 * Each method forwards one call to the ObremexSdkApi and returns its result unchanged. Nothing is
 * caught, retried or mapped here, so any exception the api call throws reaches the caller of this
 * repository. No result is wrapped in ResponseWrapper.
 */
internal class PayRepositoryImp(
    private val api: ObremexSdkApi
) : PayRepository {

    /**
     * Returns PayCardDTO. payWithSavedCard, valuPay, valuConfirmOtp, OmanNetConfirmOtp, tabbyPay,
     * postPay and tamara return the same type, so one result handler can serve all of these flows.
     */
    override suspend fun payCard(payCardRequest: PayCardRequest): PayCardDTO {
        return api.payCard(payCardRequest)
    }

    /**
     * Returns the domain InquiryResponse straight from the api, with no DTO-to-domain mapping step
     * here.
     */
    override suspend fun paymentInquiry(
        inquiryRequest: InquiryRequest
    ): InquiryResponse {
        return api.paymentInquiry(inquiryRequest)
    }

    /**
     * One of two payOmanNetCard overloads. Kotlin picks this one at compile time when it is given
     * a PayCardRequest, which holds fresh card details. The PaySavedCardRequest overload below
     * handles a stored card. Both reach matching api overloads and yield OmanNetPayDTO.
     */
    override suspend fun payOmanNetCard(payCardRequest: PayCardRequest): OmanNetPayDTO {
        return api.payOmanNetCard(payCardRequest)
    }

    /**
     * Stored-card variant of payOmanNetCard. Its result type differs from payWithSavedCard's
     * PayCardDTO even though both take the same request type.
     */
    override suspend fun payOmanNetCard(paySavedCardRequest: PaySavedCardRequest): OmanNetPayDTO {
        return api.payOmanNetCard(paySavedCardRequest)
    }

    /**
     * The repository and api names differ here: this forwards to api.paySavedCard. A search for
     * payWithSavedCard in the api will not find it.
     */
    override suspend fun payWithSavedCard(paySavedCardRequest: PaySavedCardRequest): PayCardDTO {
        return api.paySavedCard(paySavedCardRequest)
    }

    /**
     * The payment key travels beside the request body rather than inside it. The api call uses
     * named arguments, so the order of this method's parameters does not need to match the api's.
     */
    override suspend fun saveCard(
        saveCardRequest: SaveCardRequest,
        paymentKey: String
    ): SaveCardDTO {
        return api.saveCard(
            paymentKey = paymentKey,
            saveCardRequest = saveCardRequest
        )
    }

    /**
     * Returns the wallet result as PayWalletDto, unchanged from the api.
     */
    override suspend fun payWallet(payWalletRequest: PayWalletRequest): PayWalletDto {
        return api.payWallet(payWalletRequest)
    }

    /**
     * forsaSubmitLoan and forsaPay both return ForsaPayDTO, so a submitted loan and a payment come
     * back in the same shape.
     */
    override suspend fun forsaSubmitLoan(forsaLoanRequest: ForsaLoanRequest): ForsaPayDTO {
        return api.forsaSubmitLoan(forsaLoanRequest)
    }

    /**
     * forsaInstallments and forsaOffers call different api methods but share
     * ForsaInstallmentsResponse as their return type.
     */
    override suspend fun forsaInstallments(forsaInstallmentsRequest: ForsaInstallmentsRequest): ForsaInstallmentsResponse {
        return api.forsaInstallments(forsaInstallmentsRequest)
    }

    /**
     * Offers use the same response type as installments, so code that parses one can parse the
     * other.
     */
    override suspend fun forsaOffers(forsaOffersRequest: ForsaOffersRequest): ForsaInstallmentsResponse {
        return api.forsaOffers(forsaOffersRequest)
    }

    /**
     * Returns Unit, so the caller learns only whether the resend completed or threw. Whatever the
     * api call yields is not passed on.
     */
    override suspend fun forsaResendOtp(forsaResendOtpRequest: ForsaResendOtpRequest) {
        api.forsaResendOtp(forsaResendOtpRequest)
    }

    override suspend fun forsaPay(payForsaRequest: PayForsaRequest): ForsaPayDTO {
        return api.forsaPay(payForsaRequest)
    }

    /**
     * Needs only the payment key string and no request object. The key is passed to the api
     * without any check.
     */
    override suspend fun premiumGetPlansList(paymentKey: String): TenuresPremiumResponse {
        return api.premiumGetPlansList(paymentKey)
    }

    override suspend fun premiumPay(payPremiumRequest: PayPremiumRequest): PayPremiumResponse {
        return api.premiumPay(payPremiumRequest)
    }

    /**
     * Passes paymentKey and the request by position, so their order must match the api method's
     * parameter order. saveCard, by contrast, uses named arguments.
     */
    override suspend fun premiumConfirmOtp(
        paymentKey: String,
        premiumConfirmOtpRequest: PremiumConfirmOtpRequest
    ): OtpVerifyPremiumResponse {
        return api.premiumConfirmOtp(paymentKey, premiumConfirmOtpRequest)
    }

    /**
     * This method and the five souhoola methods after it return Unit. Nothing from the api
     * response reaches callers, so completing normally versus throwing is the only outcome they
     * see.
     */
    override suspend fun souhoolaCheckData(souhoolaCheckDataRequest: SouhoolaCheckDataRequest) {
        api.souhoolaCheckData(souhoolaCheckDataRequest)
    }

    /**
     * Returns Unit like the other souhoola calls. Any payment reference has to come from somewhere
     * other than this method's result.
     */
    override suspend fun souhoolaPay(souhoolaPayRequest: SouhoolaPayRequest) {
        api.souhoolaPay(souhoolaPayRequest)
    }

    /**
     * Returns Unit. A changed installment choice is not echoed back to the caller.
     */
    override suspend fun souhoolaChangeInstallment(souhoolaChangeInstallmentRequest: SouhoolaChangeInstallmentRequest) {
        api.souhoolaChangeInstallment(souhoolaChangeInstallmentRequest)
    }

    override suspend fun souhoolaInstallmentReview(souhoolaInstallmentReviewRequest: SouhoolaInstallmentReviewRequest) {
        api.souhoolaInstallmentReview(souhoolaInstallmentReviewRequest)
    }

    override suspend fun souhoolaConfirmInstallment(souhoolaConfirmInstallmentRequest: SouhoolaConfirmInstallmentRequest) {
        api.souhoolaConfirmInstallment(souhoolaConfirmInstallmentRequest)
    }

    /**
     * Returns Unit. Completing without an exception is the only success signal for the
     * confirmation.
     */
    override suspend fun souhoolaConfirmTransaction(souhoolaConfirmTransactionRequest: SouhoolaConfirmTransactionRequest) {
        api.souhoolaConfirmTransaction(souhoolaConfirmTransactionRequest)
    }

    /**
     * Unlike the souhoola group above, the souhoola3 calls return typed responses, except for
     * souhoola3CancelTransaction.
     */
    override suspend fun souhoola3Pay(souhoola3PayRequest: Souhoola3PayRequest): Souhoola3PayResponse {
        return api.souhoola3Pay(souhoola3PayRequest)
    }

    /**
     * The only souhoola3 call that returns Unit. A cancel reports nothing beyond completing or
     * throwing.
     */
    override suspend fun souhoola3CancelTransaction(souhoola3CancelTransactionRequest: Souhoola3CancelTransactionRequest) {
        api.souhoola3CancelTransaction(souhoola3CancelTransactionRequest)
    }

    override suspend fun souhoola3SendOTP(souhoola3SendOTPRequest: Souhoola3SendOTPRequest): SouhoolaSendOtpResponse {
        return api.souhoola3SendOTP(souhoola3SendOTPRequest)
    }

    override suspend fun souhoola3SelectTenure(souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest): Souhoola3SelectTenureResponse {
        return api.souhoola3SelectTenure(souhoola3SelectTenureRequest)
    }

    /**
     * Returns the same Souhoola3InstallmentPlansResponse type as souhoola3InstallmentPlans, so one
     * handler can read the result of either call.
     */
    override suspend fun souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest): Souhoola3InstallmentPlansResponse {
        return api.souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest)
    }

    override suspend fun souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest): Souhoola3InstallmentPlansResponse {
        return api.souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest)
    }

    /**
     * Takes only the payment key. The method name is kept identical to the api method it calls.
     */
    override suspend fun valueGetIntegrationFLags(paymentKey: String): IntegrationFlagsResponse {
        return api.valueGetIntegrationFLags(paymentKey)
    }

    /**
     * Returns ValuTenuresInquiryResponse, a different type from the PayCardDTO that valuPay and
     * valuConfirmOtp return.
     */
    override suspend fun valuTenuresInquiry(valuTenureInquiryRequest: ValuTenureInquiryRequest): ValuTenuresInquiryResponse {
        return api.valuTenuresInquiry(valuTenureInquiryRequest)
    }

    /**
     * valuPay and valuConfirmOtp both return PayCardDTO, so the pay step and the OTP confirmation
     * step yield the same result shape.
     */
    override suspend fun valuPay(payValuRequest: PayValuRequest): PayCardDTO {
        return api.valuPay(payValuRequest)
    }

    override suspend fun valuConfirmOtp(valuConfirmOtpRequest: ValuConfirmOtpRequest): PayCardDTO {
        return api.valuConfirmOtp(valuConfirmOtpRequest)
    }

    /**
     * Forwards to api.omanNetConfirmOtp, whose name starts with a lower-case o. It returns
     * PayCardDTO, not the OmanNetPayDTO that payOmanNetCard returns.
     */
    override suspend fun OmanNetConfirmOtp(omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest): PayCardDTO {
        return api.omanNetConfirmOtp(omanNetConfirmOtpRequest)
    }

    /**
     * Forwards to api.bankInstallmentGetBanks, whose name differs from this one. It needs only the
     * payment key.
     */
    override suspend fun bankInstallmentsBankList(paymentKey: String): BankInstallmentsBanksListDto {
        return api.bankInstallmentGetBanks(paymentKey)
    }

    /**
     * Forwards to api.payTabby. The api-side names for tabbyPay, postPay and tamara all put "pay"
     * first.
     */
    override suspend fun tabbyPay(tabbyPayRequest: TabbyPayRequest): PayCardDTO {
        return api.payTabby(tabbyPayRequest)
    }

    /**
     * Forwards to api.payPostPay and returns PayCardDTO.
     */
    override suspend fun postPay(postPayRequest: PayPostPayRequest): PayCardDTO {
        return api.payPostPay(postPayRequest)
    }

    /**
     * Forwards to api.payTamara and returns PayCardDTO.
     */
    override suspend fun tamara(tamaraPayRequest: TamaraPayRequest): PayCardDTO {
        return api.payTamara(tamaraPayRequest)
    }

    /**
     * Returns PayGooglePayDTO, a type of its own rather than the shared PayCardDTO.
     */
    override suspend fun googlePay(googlePayRequest: PayGooglePayRequest): PayGooglePayDTO {
        return api.payGooglePay(googlePayRequest)
    }

    /**
     * Returns the domain PayCardResponse directly, not the PayCardDTO used by the card-style
     * methods above.
     */
    override suspend fun payEasypaisa(easypaisaPayRequest: EasypaisaPayRequest): PayCardResponse {
        return api.payEasypaisa(easypaisaPayRequest)
    }

    /**
     * Returns PayJazzCashResponse, the same type that payJazzCash and inquiryJazzCash return.
     * Easypaisa inquiry results can therefore go through the same handling as the jazzCash
     * results.
     */
    override suspend fun inquiryeasyPaisa(easyPaisaInquiryRequest: EasyPaisaInquiryRequest): PayJazzCashResponse {
        return api.inquiryEasyPaisa(easyPaisaInquiryRequest)
    }

    /**
     * Payment and inquiry for jazzCash share PayJazzCashResponse.
     */
    override suspend fun payJazzCash(jazzCashPayRequest: JazzCashPayRequest): PayJazzCashResponse {
        return api.payJazzCash(jazzCashPayRequest)
    }

    /**
     * Returns the same PayJazzCashResponse type as the payment call.
     */
    override suspend fun inquiryJazzCash(jazzCashInquiryRequest: JazzCashInquiryRequest): PayJazzCashResponse {
        return api.inquiryJazzCash(jazzCashInquiryRequest)
    }
}
