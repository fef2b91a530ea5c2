/*
 * Holds one payment transaction record decoded by Gson, whose JSON keys match the snake_case
 * property names except where @SerializedName gives another key. Amounts are integer cents, and
 * many yes/no flags are typed as String, so callers compare text rather than Booleans.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName

/**
 * Gson matches dotted names such as "source_data.pan" as literal flat keys, not as paths into
 * nested objects. Fields typed Any or List<Any> receive Gson's generic maps, lists, strings or
 * doubles.
 */
data class PayGooglePayDTO(
    val acq_response_code: String,
    val amount_cents: Int,
    val bill_balanced: String,
    val bypass_step_six: Boolean,
    val captured_amount: Int,
    val created_at: String,
    val currency: String,
    @SerializedName("data.message") val dataMessage: String,
    val discount_details: List<Any>,
    val error_occured: String,
    val has_parent_transaction: String,
    val hmac: String,
    val id: Int,
    val installment: String,
    val integration_id: Int,
    val is_3d_secure: String,
    val is_auth: String,
    val is_bill: String,
    val is_capture: String,
    val is_refund: String,
    val is_refunded: String,
    val is_settled: String,
    val is_standalone_payment: String,
    val is_void: String,
    val is_voided: String,
    val merchant_commission: Int,
    val merchant_order_id: Any,
    val merchant_response: String,
    val merchant_staff_tag: String,
    val merchant_txn_ref: String,
    val order: Int,
    val owner: Int,
    val parent_transaction: String,
    val pending: String,
    val profile_id: Int,
    val redirection_url: String,
    val refunded_amount_cents: Int,
    @SerializedName("source_data.pan") val sourceDataPan: String,
    @SerializedName("source_data.sub_type") val sourceDataSubType: String,
    @SerializedName("source_data.type") val sourceDataType: String,
    val success: String,
    val terminal_id: String,
    val txn_response_code: String,
    val updated_at: String,
    val use_redirection: Boolean
)
