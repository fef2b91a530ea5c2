/*
 * Pairs an integer amount with a currency string, without validating either.
 */
package com.obremex.obremex_sdk.domain.model

data class IntentionDetail(
    val amount: Int,
    val currency: String
)
