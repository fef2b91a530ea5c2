package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

/**
 * Represents the response object received from the Souhoola pay API.
 */
data class Souhoola3PayResponse(
    /** The data from the response. */
    @SerializedName("data")
    val data: Data,
    /** The ID from the response. */
    @SerializedName("id")
    val id: Int,
    /** The message from the response. */
    @SerializedName("message")
    val message: String?,
    /** Indicates if the payment is pending. */
    @SerializedName("pending")
    val pending: Boolean,
    /** Indicates whether the request was successful. */
    @SerializedName("success")
    val success: Boolean
)
