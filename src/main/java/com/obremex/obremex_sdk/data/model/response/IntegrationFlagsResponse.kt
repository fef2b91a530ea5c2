/*
 * Maps an integration flags JSON payload onto Kotlin properties through Gson's SerializedName
 * keys; every property except valuConfig is nullable, so keys missing from the JSON read as null.
 */
package com.obremex.obremex_sdk.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because discounts is typed List<Any>, Gson fills it with generic values such as maps for JSON
 * objects.
 */
data class IntegrationFlagsResponse(
    @SerializedName("discounts")
    val discounts: List<Any>?,
    @SerializedName("gateway")
    val gateway: String?,
    @SerializedName("has_discount")
    val hasDiscount: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("integration")
    val integration: Int?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("order_amount_cents")
    val orderAmountCents: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("valu_config")
    val valuConfig: ValuConfig
)
