// Stands in for Checkout.com Frames' TokenDetails: the tokenized card.
package com.checkout.tokenization.model

data class TokenDetails(
    val token: String,
    val type: String? = null,
    val expiresOn: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val last4: String? = null,
    val bin: String? = null,
    val name: String? = null
)
