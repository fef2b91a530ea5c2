/*
 * Declares the Retrofit service for the SDK's payment backend. Each suspend method maps to one
 * HTTP request: its path comes from Constants, its request object is sent as the body, and the
 * converter decodes the reply into the declared return type. Many payment methods share
 * Constants.PAY_URL and differ only in body and result type, so the request object sent is what
 * tells those calls apart. A non-2xx reply makes the suspend call throw HttpException instead of
 * returning. When the call runs inside apiCallHandler, that exception becomes a
 * ResponseWrapper.Error whose message handleError reads from the error body.
 */
package com.obremex.obremex_sdk.data.remote

import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayGooglePayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.SaveCardDTO
import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.model.request.PayEasyPaisaRequest
import com.obremex.obremex_sdk.data.model.request.PayJazzCashRequest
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
import com.obremex.obremex_sdk.data.model.request.nift.NiftBanksRequest
import com.obremex.obremex_sdk.data.model.request.nift.NiftConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.nift.NiftGenerateOtpRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PostPayTransactionInquiryRequest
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations. Methods declared without a return
 * type still perform the request and throw on failure, but they expose no response data.
 */
interface ObremexSdkApi {

    /**
     * The reply is decoded straight into a domain-layer type rather than a DTO. The same path also
     * serves inquiryJazzCash, inquiryEasyPaisa and transactionInquiry, each with a different body.
     */
    @POST(Constants.TRANSACTION_INQUIRY_URL)
    suspend fun paymentInquiry(
        @Body inquiryRequest: InquiryRequest
    ): InquiryResponse

    @GET
    suspend fun retrieveIntention(
        @Url retrieveIntentionUrl: String
    ): RetrieveIntentionDto


    /**
     * paySavedCard below posts to the same path with a saved-card body and gets the same
     * PayCardDTO back.
     */
    @POST(Constants.PAY_URL)
    suspend fun payCard(
        @Body payCardRequest: PayCardRequest
    ): PayCardDTO

    @POST(Constants.PAY_URL)
    suspend fun paySavedCard(
        @Body paySavedCardRequest: PaySavedCardRequest
    ): PayCardDTO

    /**
     * This is overloaded with the next method, and Kotlin picks the variant by argument type, new
     * card or saved card. Both variants decode into OmanNetPayDTO instead of PayCardDTO.
     */
    @POST(Constants.PAY_URL)
    suspend fun payOmanNetCard(
        @Body payCardRequest: PayCardRequest
    ): OmanNetPayDTO

    @POST(Constants.PAY_URL)
    suspend fun payOmanNetCard(
        @Body paySavedCardRequest: PaySavedCardRequest
    ): OmanNetPayDTO

    /**
     * payment_token travels in the query string while the card details travel in the body, and
     * both parameters are non-null, so a call must supply both.
     */
    @POST(Constants.SAVE_CARD_URL)
    suspend fun saveCard(
        @Query("payment_token") paymentKey: String,
        @Body saveCardRequest: SaveCardRequest
    ): SaveCardDTO

    @POST(Constants.NIFT_GENERATE_OTP_URL)
    suspend fun niftGenerateOtp(
        @Body niftGenerateOtpRequest: NiftGenerateOtpRequest
    ): PayCardDTO

    @POST(Constants.NIFT_CONFIRM_OTP_URL)
    suspend fun niftConfirmOtp(
        @Body niftConfirmOtpRequest: NiftConfirmOtpRequest
    ): PayCardDTO

    /**
     * The OmanNet OTP is confirmed on its own path, but the reply decodes into PayCardDTO, not the
     * OmanNetPayDTO returned by payOmanNetCard.
     */
    @POST(Constants.OMANNET_CONFIRM_OTP_URL)
    suspend fun omanNetConfirmOtp(
        @Body omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest
    ): PayCardDTO

    @POST(Constants.PAY_URL)
    suspend fun payGooglePay(
        @Body googlePayRequest: PayGooglePayRequest
    ): PayGooglePayDTO

    @POST(Constants.PAY_URL)
    suspend fun payWallet(
        @Body payWalletRequest: PayWalletRequest
    ): PayWalletDto

    /**
     * This is not the same as the payJazzCash further down. This overload takes PayJazzCashRequest
     * and returns PayJazzCashResponse's sibling PayCardDTO, while the other takes
     * JazzCashPayRequest and returns PayJazzCashResponse, and both post to PAY_URL.
     */
    @POST(Constants.PAY_URL)
    suspend fun payJazzCash(
        @Body payJazzCashRequest: PayJazzCashRequest
    ): PayCardDTO

    /**
     * It differs from payEasypaisa below only in letter case, body type and result type, so the
     * two are easy to confuse when calling by name.
     */
    @POST(Constants.PAY_URL)
    suspend fun payEasyPaisa(
        @Body payEasyPaisaRequest: PayEasyPaisaRequest
    ): PayCardDTO

    /**
     * It uses the shared payment path and the PayCardDTO result, so only the NiftBanksRequest body
     * tells this request apart from a payment.
     */
    @POST(Constants.PAY_URL)
    suspend fun niftGetBanks(
        @Body niftBanksRequest: NiftBanksRequest
    ): PayCardDTO

    @POST(Constants.PAY_URL)
    suspend fun payPostPay(
        @Body payPostPayRequest: PayPostPayRequest
    ): PayCardDTO

    @POST(Constants.PAY_URL)
    suspend fun payTabby(
        @Body tabbyPayRequest: TabbyPayRequest
    ): PayCardDTO

    @POST(Constants.PAY_URL)
    suspend fun payTamara(
        @Body tamaraPayRequest: TamaraPayRequest
    ): PayCardDTO

    @POST(Constants.PAY_URL)
    suspend fun valuPay(
        @Body payValuRequest: PayValuRequest
    ): PayCardDTO

    @POST(Constants.VALU_TENURE_INQUIRY_URL)
    suspend fun valuTenuresInquiry(
        @Body valuTenureInquiryRequest: ValuTenureInquiryRequest
    ): ValuTenuresInquiryResponse

    /**
     * The OTP is posted to valu_checkout, which is the parent segment of VALU_TENURE_INQUIRY_URL.
     */
    @POST(Constants.VALU_CONFIRM_OTP_URL)
    suspend fun valuConfirmOtp(
        @Body valuConfirmOtpRequest: ValuConfirmOtpRequest
    ): PayCardDTO

    /**
     * This GET takes payment_token as its only input. bankInstallmentGetBanks sends the identical
     * request to the same standalone path but decodes the reply into a different type, so each
     * reads only the fields its own type declares.
     */
    @GET(Constants.VALU_INTEGRATION_FLAGS_URL)
    suspend fun valueGetIntegrationFLags(
        @Query("payment_token") paymentKey: String,
    ): IntegrationFlagsResponse

    /**
     * Valu and most other pay calls decode into PayCardDTO, but this one uses its own
     * PayPremiumResponse.
     */
    @POST(Constants.PAY_URL)
    suspend fun premiumPay(
        @Body payPremiumRequest: PayPremiumRequest
    ): PayPremiumResponse

    /**
     * Tenures are read from PREMIUM6_PLANS_LIST_URL, not from PREMIUM_PLANS_LIST_URL, even though
     * both premium constants exist.
     */
    @GET(Constants.PREMIUM6_PLANS_LIST_URL)
    suspend fun premiumGetPlansList(
        @Query("payment_token") paymentKey: String,
    ): TenuresPremiumResponse

    /**
     * The call needs payment_token in the query as well as the OTP body.
     */
    @POST(Constants.PREMIUM_OTP_URL)
    suspend fun premiumConfirmOtp(
        @Query("payment_token") paymentKey: String,
        @Body premiumConfirmOtpRequest: PremiumConfirmOtpRequest
    ): OtpVerifyPremiumResponse

    /**
     * The reply is decoded as BankInstallmentsBanksListDto, while the same request made by
     * valueGetIntegrationFLags yields IntegrationFlagsResponse.
     */
    @GET(Constants.BANK_INSTALLMENTS_BANKS_URL)
    suspend fun bankInstallmentGetBanks(
        @Query("payment_token") paymentKey: String,
    ): BankInstallmentsBanksListDto

    @POST(Constants.FORSA_INSTALLMENTS_URL)
    suspend fun forsaInstallments(
        @Body forsaInstallmentsRequest: ForsaInstallmentsRequest
    ): ForsaInstallmentsResponse

    /**
     * It returns the same type as forsaInstallments, so offers and installments share one decoder.
     */
    @POST(Constants.FORSA_OFFERS_URL)
    suspend fun forsaOffers(
        @Body forsaOffersRequest: ForsaOffersRequest
    ): ForsaInstallmentsResponse

    /**
     * Both submitting the loan and forsaPay decode into ForsaPayDTO.
     */
    @POST(Constants.FORSA_SUBMIT_LOAN_URL)
    suspend fun forsaSubmitLoan(
        @Body forsaLoanRequest: ForsaLoanRequest
    ): ForsaPayDTO

    @POST(Constants.PAY_URL)
    suspend fun forsaPay(
        @Body payForsaRequest: PayForsaRequest
    ): ForsaPayDTO

    /**
     * With no return type, success yields Unit, and only the absence of an exception signals that
     * the server accepted the request.
     */
    @POST(Constants.FORSA_RESEND_OTP_URL)
    suspend fun forsaResendOtp(
        @Body forsaResendOtpRequest: ForsaResendOtpRequest
    )

    @POST(Constants.JAZZCASH_INQUIRY_URL)
    suspend fun inquiryJazzCash(
        @Body jazzCashInquiryRequest: JazzCashInquiryRequest
    ): PayJazzCashResponse

    /**
     * The EasyPaisa inquiry reuses the JazzCash response type and the shared inquiry path.
     */
    @POST(Constants.EASYPAISA_INQUIRY_URL)
    suspend fun inquiryEasyPaisa(
        @Body easyPaisaInquiryRequest: EasyPaisaInquiryRequest
    ): PayJazzCashResponse

    /**
     * This overloads the earlier payJazzCash by body type, and the reply is decoded into
     * PayJazzCashResponse rather than PayCardDTO.
     */
    @POST(Constants.PAY_URL)
    suspend fun payJazzCash(
        @Body jazzCashPayRequest: JazzCashPayRequest
    ): PayJazzCashResponse

    /**
     * The reply is decoded into the domain-layer PayCardResponse, not a DTO.
     */
    @POST(Constants.PAY_URL)
    suspend fun payEasypaisa(
        @Body easypaisaPayRequest: EasypaisaPayRequest
    ): PayCardResponse

    @POST(Constants.SOUHOOLA3_INSTALLMENT_PLANS_URL)
    suspend fun souhoola3InstallmentPlans(
        @Body souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest
    ): Souhoola3InstallmentPlansResponse

    @POST(Constants.SOUHOOLA3_SEND_OTP_URL)
    suspend fun souhoola3SendOTP(
        @Body souhoola3SendOTPRequest: Souhoola3SendOTPRequest
    ): SouhoolaSendOtpResponse

    @POST(Constants.SOUHOOLA3_SELECT_TENURE_URL)
    suspend fun souhoola3SelectTenure(
        @Body souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest
    ): Souhoola3SelectTenureResponse

    /**
     * The pay step for this group shares PAY_URL with every other pay call but has its own
     * Souhoola3PayResponse.
     */
    @POST(Constants.PAY_URL)
    suspend fun souhoola3Pay(
        @Body souhoola3PayRequest: Souhoola3PayRequest
    ): Souhoola3PayResponse

    /**
     * Cancelling returns nothing, so a failed cancel is visible only as a thrown exception.
     */
    @POST(Constants.SOUHOOLA3_CANCEL_TRANSACTION_URL)
    suspend fun souhoola3CancelTransaction(
        @Body souhoola3CancelTransactionRequest: Souhoola3CancelTransactionRequest
    )

    /**
     * The reply has the same shape as souhoola3InstallmentPlans.
     */
    @POST(Constants.SOUHOOLA3_UPDATE_DOWN_PAYMENT_URL)
    suspend fun souhoola3UpdateDownPayment(
        @Body souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest
    ): Souhoola3InstallmentPlansResponse

    /**
     * Every method in this group, from here to souhoolaConfirmTransaction, has no return type, so
     * callers learn only whether the request succeeded or threw.
     */
    @POST(Constants.SOUHOOLA_CHECK_DATA_URL)
    suspend fun souhoolaCheckData(
        @Body souhoolaCheckDataRequest: SouhoolaCheckDataRequest
    )

    @POST(Constants.SOUHOOLA_INSTALLMENT_REVIEW_URL)
    suspend fun souhoolaInstallmentReview(
        @Body souhoolaInstallmentReviewRequest: SouhoolaInstallmentReviewRequest
    )

    @POST(Constants.SOUHOOLA_CHANGE_INSTALLMENT_URL)
    suspend fun souhoolaChangeInstallment(
        @Body souhoolaChangeInstallmentRequest: SouhoolaChangeInstallmentRequest
    )

    @POST(Constants.SOUHOOLA_CONFIRM_INSTALLMENT_URL)
    suspend fun souhoolaConfirmInstallment(
        @Body souhoolaConfirmInstallmentRequest: SouhoolaConfirmInstallmentRequest
    )

    /**
     * The body is sent to the shared PAY_URL, unlike the rest of this group, which use the
     * souhoola paths.
     */
    @POST(Constants.PAY_URL)
    suspend fun souhoolaPay(
        @Body souhoolaPayRequest: SouhoolaPayRequest
    )

    @POST(Constants.SOUHOOLA_CONFIRM_TRANSACTION_URL)
    suspend fun souhoolaConfirmTransaction(
        @Body souhoolaConfirmTransactionRequest: SouhoolaConfirmTransactionRequest
    )

    /**
     * It uses the same path and HTTP method as paymentInquiry, but sends a post-pay body and
     * decodes no result.
     */
    @POST(Constants.TRANSACTION_INQUIRY_URL)
    suspend fun transactionInquiry(
        @Body postPayTransactionInquiryRequest: PostPayTransactionInquiryRequest
    )
}
