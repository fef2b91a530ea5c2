/*
 * Payment request, typed as PayRequest, for a card referenced by token, with a SavedCardSource
 * under the JSON key source.
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.request.PayRequest

data class PaySavedCardRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: SavedCardSource
):PayRequest()
