/*
 * Turns saved-card DTOs into domain models, either one card as a SaveCardResponse or a filtered
 * list of SavedCard entries.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.SavedCard
import com.obremex.obremex_sdk.domain.model.pay.SaveCardResponse

fun SaveCardDTO.toSaveCardResponse(): SaveCardResponse {
    return SaveCardResponse(
        cardSubtype = cardSubtype,
        maskedPan = maskedPan,
        token = token
    )
}

fun List<SaveCardDTO>.toSaveCardList(): List<SavedCard> {
    val newList = mutableListOf<SavedCard>()
    this.forEach {
        // Keeps only unexpired entries with a token, in input order.
        if (it.token != null && !it.cardExpired) {
            // Subtype matching ignores case: "VISA" maps to VISA, and null or "Amex" maps to None;
            // a null maskedPan becomes "".
            newList.add(
                SavedCard(
                    maskedPan = it.maskedPan ?: "",
                    token = it.token,
                    creditCard = when ((it.cardSubtype ?: "").lowercase()) {
                        "visa" -> CreditCard.VISA
                        "mastercard" -> CreditCard.MASTERCARD
                        "omannet" -> CreditCard.OMAN_NET
                        else -> CreditCard.None
                    }
                )
            )
        }
    }
    return newList
}
