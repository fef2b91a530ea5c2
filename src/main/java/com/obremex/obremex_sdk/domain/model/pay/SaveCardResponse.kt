/*
 * Three nullable strings: card subtype, masked card number and card token.
 */
package com.obremex.obremex_sdk.domain.model.pay

data class SaveCardResponse(
    val cardSubtype: String?,
    val maskedPan: String?,
    val token: String?
)
