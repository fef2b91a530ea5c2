package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

/**
 * Request used to retrieve the list of available NIFT banks.
 */
data class NiftBanksRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,

    @SerializedName("source")
    val source: NiftBanksSource
)
