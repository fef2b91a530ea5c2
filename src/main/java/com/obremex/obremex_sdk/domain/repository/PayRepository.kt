/*
 * Defines the contract for every payment call the SDK makes, one suspend function per provider
 * step, each taking a request object and returning that provider's DTO or response type. Card,
 * saved card, post pay, valU, tabby, tamara and OmanNet OTP confirmation all share PayCardDTO, so
 * one result handler can serve them. EasyPaisa payment instead returns the domain-level
 * PayCardResponse, and both JazzCash and EasyPaisa inquiries return PayJazzCashResponse. The
 * interface itself holds no state and imposes no call order. Multi-step flows such as tenure
 * inquiry, then pay, then OTP confirmation rely on callers and implementations to keep their
 * sequence.
 */
package com.obremex.obremex_sdk.domain.repository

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
import com.obremex.obremex_sdk.domain.model.InquiryResponse
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse

/**
 * Every member is suspend, so calls must come from a coroutine or another suspend function. The
 * two payOmanNetCard overloads are told apart only by the request type, new card versus saved
 * card, and both yield OmanNetPayDTO. The Souhoola (first version) steps, the Souhoola3 cancel
 * step and forsaResendOtp return Unit, so a call that completes hands the caller no data.
 * Souhoola3 down-payment updates return the same plans type as the installment-plans call, so the
 * refreshed plans can replace the earlier ones. Likewise, Forsa offers reuse the installments
 * type, and Forsa loan submission reuses the pay DTO.
 */
interface PayRepository {
    /**
     * for pay via new card
     * return @PayCardDTO
     */
    suspend fun payCard(payCardRequest: PayCardRequest): PayCardDTO

    /**
     *  paycard (Pay Via New Card) For Oman card
     *  return @OmanNetPayDTO
     */
    suspend fun payOmanNetCard(payCardRequest: PayCardRequest): OmanNetPayDTO

    /**
     *  paycard (Pay Via Saved Card) For Oman card
     *  return @OmanNetPayDTO
     */
    suspend fun payOmanNetCard(paySavedCardRequest: PaySavedCardRequest): OmanNetPayDTO

    /**
     *  paycard (Oman net Confirm Otp)
     *  return @PayCardDTO
     */
    suspend fun OmanNetConfirmOtp(omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest): PayCardDTO

    /**
     * for pay via google pay
     * return @PayGooglePayDTO
     */
    suspend fun googlePay(googlePayRequest: PayGooglePayRequest): PayGooglePayDTO

    /**
     * for pay via wallet
     * return @PayWalletDto
     */
    suspend fun payWallet(payWalletRequest: PayWalletRequest): PayWalletDto

    /**
     * for pay via saved card
     * return @PayCardDTO
     */
    suspend fun payWithSavedCard(paySavedCardRequest: PaySavedCardRequest): PayCardDTO

    /**
     * for pay via post pay
     * return @PayCardDTO
     */
    suspend fun postPay(postPayRequest: PayPostPayRequest): PayCardDTO

    /**
     * for pay via valu
     * return @PayCardDTO
     */
    suspend fun valuPay(payValuRequest: PayValuRequest): PayCardDTO

    /**
     * for get available Tenures via valu
     * return @ValuTenuresInquiryResponse
     */
    suspend fun valuTenuresInquiry(valuTenureInquiryRequest: ValuTenureInquiryRequest): ValuTenuresInquiryResponse

    /**
     * for pay via valu confirmOtp
     * return @PayCardDTO
     */
    suspend fun valuConfirmOtp(valuConfirmOtpRequest: ValuConfirmOtpRequest): PayCardDTO

    /**
     * for Souhoola installments review
     */
    suspend fun souhoolaInstallmentReview(souhoolaInstallmentReviewRequest: SouhoolaInstallmentReviewRequest)

    /**
     * for Souhoola pay
     */
    suspend fun souhoolaPay(souhoolaPayRequest: SouhoolaPayRequest)

    /**
     * for Souhoola change installment
     */
    suspend fun souhoolaChangeInstallment(souhoolaChangeInstallmentRequest: SouhoolaChangeInstallmentRequest)

    /**
     * for Souhoola confirm installment
     */
    suspend fun souhoolaConfirmInstallment(souhoolaConfirmInstallmentRequest: SouhoolaConfirmInstallmentRequest)

    /**
     * for Souhoola check data
     */
    suspend fun souhoolaCheckData(souhoolaCheckDataRequest: SouhoolaCheckDataRequest)

    /**
     * for Souhoola confirm transaction
     */
    suspend fun souhoolaConfirmTransaction(souhoolaConfirmTransactionRequest: SouhoolaConfirmTransactionRequest)

    /**
     * for pay via tabby return @PayCardDTO
     */
    suspend fun tabbyPay(tabbyPayRequest: TabbyPayRequest): PayCardDTO

    /**
     * for pay via Inquiry
     */
    suspend fun paymentInquiry(inquiryRequest: InquiryRequest): InquiryResponse

    /**
     * for pay via tamara return @PayCardDTO
     */
    suspend fun tamara(tamaraPayRequest: TamaraPayRequest): PayCardDTO

    /**
     * for pay via easyPaisa return @PayCardResponse
     */
    suspend fun payEasypaisa(easypaisaPayRequest: EasypaisaPayRequest): PayCardResponse

    /**
     * for pay premium return @PayPremiumResponse
     */
    suspend fun premiumPay(payPremiumRequest: PayPremiumRequest): PayPremiumResponse

    /**
     * get premium plans
     */
    suspend fun premiumGetPlansList(paymentKey: String): TenuresPremiumResponse

    /**
     * confirm premium otp
     */
    suspend fun premiumConfirmOtp(
        paymentKey: String,
        premiumConfirmOtpRequest: PremiumConfirmOtpRequest
    ): OtpVerifyPremiumResponse

    /**
     * get forsa installments
     */
    suspend fun forsaInstallments(forsaInstallmentsRequest: ForsaInstallmentsRequest): ForsaInstallmentsResponse

    /**
     * get forsa offers
     */
    suspend fun forsaOffers(forsaOffersRequest: ForsaOffersRequest): ForsaInstallmentsResponse

    /**
     * resend forsa otp
     */
    suspend fun forsaResendOtp(forsaResendOtpRequest: ForsaResendOtpRequest)

    /**
     * pay via forsa
     */
    suspend fun forsaPay(payForsaRequest: PayForsaRequest): ForsaPayDTO

    /**
     * forsa submit loan
     */
    suspend fun forsaSubmitLoan(forsaLoanRequest: ForsaLoanRequest): ForsaPayDTO

    /**
     * save card
     * @return SaveCardDTO
     */
    suspend fun saveCard(
        saveCardRequest: SaveCardRequest,
        paymentKey: String,
    ): SaveCardDTO

    /**
     * get integration flags @IntegrationFlagsResponse
     */
    suspend fun valueGetIntegrationFLags(paymentKey: String): IntegrationFlagsResponse

    /**
     * Takes only the payment key, as premiumGetPlansList, valueGetIntegrationFLags and the key
     * argument of saveCard and premiumConfirmOtp do. The other calls carry everything inside their
     * request object. It returns the bank-installments banks list DTO.
     */
    suspend fun bankInstallmentsBankList(
        paymentKey: String
    ): BankInstallmentsBanksListDto

    /**
     * jazzCash payment
     */
    suspend fun payJazzCash(jazzCashPayRequest: JazzCashPayRequest): PayJazzCashResponse

    /**
     * inquiry jazzCash payment
     */
    suspend fun inquiryJazzCash(jazzCashInquiryRequest: JazzCashInquiryRequest): PayJazzCashResponse

    /**
     * inquiry easyPaisa payment
     */
    suspend fun inquiryeasyPaisa(easyPaisaInquiryRequest: EasyPaisaInquiryRequest): PayJazzCashResponse

    /**
     * single payment
     * @return Souhoola3PayResponse
     */
    suspend fun souhoola3Pay(souhoola3PayRequest: Souhoola3PayRequest): Souhoola3PayResponse

    /**
     * cancel transaction
     */
    suspend fun souhoola3CancelTransaction(souhoola3CancelTransactionRequest: Souhoola3CancelTransactionRequest)

    /**
     * get installment plans
     */
    suspend fun souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest): Souhoola3InstallmentPlansResponse

    /**
     * select tenure
     */
    suspend fun souhoola3SelectTenure(souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest): Souhoola3SelectTenureResponse

    /**
     * send otp
     */
    suspend fun souhoola3SendOTP(souhoola3SendOTPRequest: Souhoola3SendOTPRequest): SouhoolaSendOtpResponse

    /**
     * update down payment
     */
    suspend fun souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest): Souhoola3InstallmentPlansResponse
}
