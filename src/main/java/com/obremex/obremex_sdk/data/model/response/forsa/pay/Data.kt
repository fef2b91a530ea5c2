/*
 * Gson fills a pay response payload from the snake_case JSON keys named in each SerializedName
 * annotation.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null; downPayment is typed Any, so Gson picks its runtime type, such as a Double for a
 * number or a map for an object.
 */
data class Data(
    @SerializedName("gateway_integration_pk")
    val gatewayIntegrationPk: Int? = null,
    @SerializedName("txn_response_code")
    val txnResponseCode: Int? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("klass")
    val klass: String? = null,
    @SerializedName("total_fees")
    val totalFees: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("translated_message")
    val translatedMessage: TranslatedMessage? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("forsa_create_loan")
    val forsaCreateLoan: String? = null,
    @SerializedName("down_payment")
    val downPayment: Any? = null,
    @SerializedName("forsa_txn_id")
    val forsaTxnId: Int? = null
)
