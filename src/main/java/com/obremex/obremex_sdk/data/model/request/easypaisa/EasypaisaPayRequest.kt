package com.obremex.obremex_sdk.data.model.request.easypaisa

import com.google.gson.annotations.SerializedName

/**
 * Request model for Easypaisa wallet payment
 *
 * @property paymentToken Payment token
 * @property source Easypaisa specific source details
 */
data class  EasypaisaPayRequest(
    @SerializedName("payment_token")
    val paymentToken: String,

    @SerializedName("source")
    val source: Source
)
