/*
 * Carries a payment token, an integration ID and an offer ID under snake_case JSON keys, all
 * private to Kotlin code.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class ForsaOffersRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("integration_id") private val integrationId: String,
    @SerializedName("offer_id") private val offerId: String
)
