/*
 * Holds compile-time string constants: relative endpoint paths that the Retrofit annotations in
 * ObremexSdkApi take as arguments, plus keys and a literal for reading response values. Because
 * they are const val, they can appear inside annotation arguments, which accept only compile-time
 * constants.
 */
package com.obremex.obremex_sdk.data.remote

internal object Constants {

    /**
     * This path has no leading slash, so Retrofit appends it to the path of the configured base
     * URL. JAZZCASH_INQUIRY_URL and EASYPAISA_INQUIRY_URL hold this same value.
     */
    const val TRANSACTION_INQUIRY_URL = "transactions/transaction_inquiry"
    const val PAY_URL = "payments/pay"


    /**
     * This has the same value as BANK_INSTALLMENTS_BANKS_URL and PREMIUM_PLANS_LIST_URL, and
     * changing one leaves the others on the old path.
     */
    const val VALU_INTEGRATION_FLAGS_URL = "standalone"
    const val VALU_TENURE_INQUIRY_URL = "valu_checkout/valu_tenure_inquiry"
    const val VALU_CONFIRM_OTP_URL = "valu_checkout"

    const val BANK_INSTALLMENTS_BANKS_URL = "standalone"

    const val FORSA_INSTALLMENTS_URL = "forsa_online/installments"
    const val FORSA_OFFERS_URL = "forsa_online/offer_installments"
    const val FORSA_SUBMIT_LOAN_URL = "forsa_online/submit_loan"
    const val FORSA_RESEND_OTP_URL = "forsa_online/resend_otp"

    const val JAZZCASH_INQUIRY_URL = "transactions/transaction_inquiry"
    const val EASYPAISA_INQUIRY_URL = "transactions/transaction_inquiry"
    const val SAVE_CARD_URL = "tokenization"

    const val SUCCESS_URL = "post_pay"

    const val PREMIUM_PLANS_LIST_URL = "standalone"
    const val PREMIUM6_PLANS_LIST_URL = "premium6-online/tenures"
    const val PREMIUM_OTP_URL = "premium6-online/verify-otp"

    const val NIFT_GENERATE_OTP_URL = "nift_otp/pay_otp"
    const val NIFT_CONFIRM_OTP_URL = "nift_otp/otp_confirm"

    const val OMANNET_CONFIRM_OTP_URL = "omannet_callback/otp_verify"

    const val SOUHOOLA3_INSTALLMENT_PLANS_URL = "souhoolav3-online/installment-plans"
    const val SOUHOOLA3_SEND_OTP_URL = "souhoolav3-online/send-otp"
    const val SOUHOOLA3_SELECT_TENURE_URL = "souhoolav3-online/select-tenure"
    const val SOUHOOLA3_CANCEL_TRANSACTION_URL = "souhoolav3-online/cancel-transaction"
    const val SOUHOOLA3_UPDATE_DOWN_PAYMENT_URL = "souhoolav3-online/update-down-payment"

    const val SOUHOOLA_CHECK_DATA_URL = "souhoola/check_data"
    const val SOUHOOLA_INSTALLMENT_REVIEW_URL = "souhoola/installment_review"
    const val SOUHOOLA_CHANGE_INSTALLMENT_URL = "souhoola/change_installment"
    const val SOUHOOLA_CONFIRM_INSTALLMENT_URL = "souhoola/confirm_installment"
    const val SOUHOOLA_CONFIRM_TRANSACTION_URL = "souhoola/confirm_transaction"


    const val SUCCESS_KEY = "success"
    /**
     * Unlike the flat keys around it, this key is a dotted one.
     */
    const val MESSAGE_KEY = "data.message"

    const val PENDING_KEY = "pending"
    /**
     * It is kept as a string, so comparisons against it are made with text, not a Boolean.
     */
    const val TRUE = "true"
}
