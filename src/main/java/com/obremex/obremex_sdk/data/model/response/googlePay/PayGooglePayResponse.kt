/*
 * Models a Google Pay payment result with amount, order, status flags and message.
 */
package com.obremex.obremex_sdk.data.model.response.googlePay

data class PayGooglePayResponse(
    val amountCents: Int,
    val dataMessage: String,
    val id: Int,
    val integrationId: Int,
    val is3dSecure: String,
    val order: Int,
    val pending: Boolean,
    val success: Boolean
)
