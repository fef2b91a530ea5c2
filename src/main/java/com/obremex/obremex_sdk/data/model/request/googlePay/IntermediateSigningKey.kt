/*
 * Holds a signed key together with the list of its signatures.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

data class IntermediateSigningKey(
    val signedKey: String,
    val signatures: List<String>
)
