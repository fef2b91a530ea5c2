/*
 * Carries one payment outcome: success and pending flags, 3-D Secure redirection, message and
 * identifiers; nullable fields may be absent.
 */
package com.obremex.obremex_sdk.domain.model.pay

class PayCardResponse(
    val success: Boolean,
    val dataMessage: String?,
    val is3dSecure: Boolean,
    val redirectionUrl: String?,
    val reference: String?,
    val pending: Boolean,
    val transactionId: Int?,
)
