/*
 * Converts a PayCardDTO to a PayCardResponse, turning string flags into Booleans and choosing
 * among fallback fields.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse

fun PayCardDTO.toPayCardResponse(): PayCardResponse {

    // Only the exact string "true" gives true; null or "TRUE" gives false.
    val success = success == "true"
    val dataMessage = dataMessage
    val is3dSecure = is3dSecure == "true"
    // The first non-null of the three URL fields wins, in this order.
    val redirect_url = redirectionUrl ?: redirecy_url ?: redirect_url
    val reference = reference
    val pending = pending == "true"
    // Prefers transactionId, falling back to id.
    val transaction_id = transactionId ?: id
    return PayCardResponse(
        success = success,
        dataMessage = dataMessage,
        is3dSecure = is3dSecure,
        redirectionUrl = redirect_url,
        reference = reference,
        pending = pending,
        transactionId = transaction_id
    )
}
