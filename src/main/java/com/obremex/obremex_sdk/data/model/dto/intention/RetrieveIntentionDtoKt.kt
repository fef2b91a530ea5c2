@file:JvmName("RetrieveIntentionDtoKt")

package com.obremex.obremex_sdk.data.model.dto.intention

import com.obremex.obremex_sdk.BuildConfig
import com.obremex.obremex_sdk.data.model.dto.pay.toSaveCardList
import com.obremex.obremex_sdk.domain.model.IntentionDetail
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse

// Mapper Functions
fun RetrieveIntentionDto.toRetrieveIntentionResponse(): RetrieveIntentionResponse {
    // Map IntentionDetailDto to IntentionDetail
    val intentionDetil = intentionDetail?.toIntentionDetail() ?: IntentionDetail(0, "")

    // Map PaymentMethodDto list to PaymentMethod list and filter
    val paymentMethodsList = this.paymentMethods?.toPaymentMethodList()
        ?.filter { it.name in BuildConfig.SUPPORTED_METHODS }
        ?.toMutableList() ?: mutableListOf()

    // Map SaveCardDTO list to SavedCard array or empty array if null
    val saveCardArray = this.saveCards?.toSaveCardList()?.toTypedArray() ?: emptyArray()

    // Construct and return RetrieveIntentionResponse
    return RetrieveIntentionResponse(
        intentionDetil,
        paymentMethodsList,
        saveCardArray,
    )
}
