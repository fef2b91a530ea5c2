/*
 * Converts payment method DTOs into domain PaymentMethod objects; JvmName sets PaymentMethodDtoKt
 * as the class name Java callers use.
 */
@file:JvmName("PaymentMethodDtoKt")

package com.obremex.obremex_sdk.data.model.dto.intention

import com.obremex.obremex_sdk.domain.model.PaymentMethod

/**
 * Input order is kept and entries with a null key are dropped, so DTOs keyed "a", null, "b" give
 * two results.
 */
fun List<PaymentMethodDto>.toPaymentMethodList(): List<PaymentMethod> {
    // Missing text fields become empty strings, except alias; a null integrationId on a kept entry
    // throws NullPointerException through !!.
    return mapNotNull { paymentMethodDto ->
        paymentMethodDto.key?.let { key ->
            PaymentMethod(
                alias = paymentMethodDto.alias,
                currency = paymentMethodDto.currency.orEmpty(),
                id = paymentMethodDto.id.orEmpty(),
                name = paymentMethodDto.name.orEmpty(),
                key = key,
                integrationId = paymentMethodDto.integrationId!!,
                live = paymentMethodDto.live,
                optionalKey = paymentMethodDto.extraOptions?.omannet?.token.orEmpty(),
                googleMerchantId = paymentMethodDto.googleMerchantId.orEmpty()
            )
        }
    }
}
