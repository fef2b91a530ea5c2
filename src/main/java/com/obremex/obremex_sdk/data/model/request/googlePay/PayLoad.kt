/*
 * Groups a signature, intermediate signing key, signed message and protocol version.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

data class PayLoad(
    val signature: String,
    val intermediateSigningKey: IntermediateSigningKey,
    val signedMessage: String,
    val protocolVersion: String
)
