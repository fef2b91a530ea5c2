/*
 * Holds a card payment transaction response that Gson builds from JSON by matching each
 * SerializedName key to a constructor property. Every property is nullable, so a key that is
 * absent from the payload leaves its property null instead of failing the parse. Amounts are whole
 * integer cents, so 15000 stands for 150.00 in the given currency.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName

/**
 * Gson matches a key such as "data.message" or "source_data.pan" only as one literal top-level
 * name and does not step into nested objects. Most flags are typed as String, and Gson's String
 * adapter turns a JSON true into "true"; only bypassStepSix and useRedirection are read as
 * Boolean. merchantOrderId is Any?, so Gson gives a String for text, a Double for a number such as
 * 42 (read as 42.0), and a map for an object.
 */
data class PayCardDTO(
    @SerializedName("acq_response_code")
    val acqResponseCode: String?,
    @SerializedName("amount_cents")
    val amountCents: Int?,
    @SerializedName("bypass_step_six")
    val bypassStepSix: Boolean?,
    @SerializedName("captured_amount")
    val capturedAmount: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("data.message")
    val dataMessage: String?,
    @SerializedName("error_occured")
    val errorOccured: String?,
    @SerializedName("has_parent_transaction")
    val hasParentTransaction: String?,
    @SerializedName("hmac")
    val hmac: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("installment")
    val installment: String?,
    @SerializedName("integration_id")
    val integrationId: Int?,
    @SerializedName("is_3d_secure")
    val is3dSecure: String?,
    @SerializedName("is_auth")
    val isAuth: String?,
    @SerializedName("is_capture")
    val isCapture: String?,
    @SerializedName("is_refund")
    val isRefund: String?,
    @SerializedName("is_refunded")
    val isRefunded: String?,
    @SerializedName("is_standalone_payment")
    val isStandalonePayment: String?,
    @SerializedName("is_void")
    val isVoid: String?,
    @SerializedName("is_voided")
    val isVoided: String?,
    @SerializedName("merchant_commission")
    val merchantCommission: Int?,
    @SerializedName("merchant_order_id")
    val merchantOrderId: Any?,
    @SerializedName("merchant_response")
    val merchantResponse: String?,
    @SerializedName("merchant_staff_tag")
    val merchantStaffTag: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("owner")
    val owner: Int?,
    @SerializedName("parent_transaction")
    val parentTransaction: String?,
    @SerializedName("pending")
    val pending: String?,
    @SerializedName("profile_id")
    val profileId: Int?,
    @SerializedName("redirection_url")
    val redirectionUrl: String?,
    @SerializedName("redirecy_url")
    val redirecy_url: String?,
    @SerializedName("redirect_url")
    val redirect_url: String?,
    @SerializedName("refunded_amount_cents")
    val refundedAmountCents: Int?,
    @SerializedName("source_data.pan")
    val sourceDataPan: String?,
    @SerializedName("source_data.sub_type")
    val sourceDataSubType: String?,
    @SerializedName("source_data.type")
    val sourceDataType: String?,
    @SerializedName("success")
    val success: String?,
    @SerializedName("terminal_id")
    val terminalId: String?,
    @SerializedName("txn_response_code")
    val txnResponseCode: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("use_redirection")
    val useRedirection: Boolean?,
    @SerializedName("transaction_id")
    val transactionId: Int?
)
