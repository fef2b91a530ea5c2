/*
 * Gson-serialized PostPay payer: subtype defaults to POSTPAY and unified_checkout to the string
 * "True", while identifier, email and mobile number are required.
 */
package com.obremex.obremex_sdk.data.model.request.post_pay

import com.google.gson.annotations.SerializedName

class PayPostSource(
    @SerializedName("subtype")
    private val subtype: String = "POSTPAY",

    @SerializedName("unified_checkout")
    val unifiedCheckout: String = "True",

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("mobile_number")
    val mobileNumber: String
)
