/*
 * Holds the detail object of a premium payment reply, read from the data key of
 * PayPremiumResponse. It carries gateway and transaction codes, card, merchant, amount and tenure,
 * plus a nested TranslatedMessage object.
 */
package com.obremex.obremex_sdk.data.model.response.premium

import com.google.gson.annotations.SerializedName

/**
 * Gson maps snake_case keys such as premium_status_code onto these camelCase properties.
 */
data class Data(
    @SerializedName("acq_response_code")
    val acqResponseCode: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("gateway_integration_pk")
    val gatewayIntegrationPk: Int,
    @SerializedName("merchant_name")
    val merchantName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("premium_status_code")
    val premiumStatusCode: Int,
    @SerializedName("tenure")
    val tenure: Int,
    @SerializedName("translated_message")
    val translatedMessage: TranslatedMessage,
    @SerializedName("txn_response_code")
    val txnResponseCode: Int
)
