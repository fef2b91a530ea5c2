package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.IntentionDetail

/**
 * Amount in minor units and its currency; absent keys stay null.
 */
data class IntentionDetailDto(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("currency") val currency: String?
)

fun IntentionDetailDto.toIntentionDetail(): IntentionDetail =
    IntentionDetail(amount = amount ?: 0, currency = currency.orEmpty())
