/*
 * Maps a CardSource to a SaveCardRequest, copying number, holder name and expiry but not CVN,
 * tenure or subtype.
 */
@file:JvmName("PayCardRequestKt")

package com.obremex.obremex_sdk.data.model.request.card

fun CardSource.toSaveCardRequest()= SaveCardRequest(
    cardNumber = this.cardNumber,
    cardHolderName = this.cardHolderName,
    expiryMonth = this.expiryMonth,
    expiryYear = this.expiryYear
)
