/*
 * Holds fields Gson fills from a JSON payment reply, each bound to its snake_case key.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class OmanNetPayDTO(
    @SerializedName("transaction_id")
    val transactionId : Int? = null,
    @SerializedName("otp_generation")
    val otpGeneration : Boolean? = null,
    @SerializedName("payment_id")
    val paymentId : String? = null,
    @SerializedName("success")
    val success : Boolean? = null,
    @SerializedName("pending")
    val pending : Boolean? = null,
    @SerializedName("message")
    val message : String? = null
)
