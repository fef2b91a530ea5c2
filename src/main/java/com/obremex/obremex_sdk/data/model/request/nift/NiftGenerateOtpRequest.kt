package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

/**
 * Request used to generate an OTP for a NIFT payment.
 */
data class NiftGenerateOtpRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,

    @SerializedName("pp_BankID")
    private val bankId: String,

    @SerializedName("pp_AccountNo")
    private val accountNumber: String,

    @SerializedName("pp_CNIC")
    private val accountCNIC: String,

    @SerializedName("ref")
    private val reference: String
)
