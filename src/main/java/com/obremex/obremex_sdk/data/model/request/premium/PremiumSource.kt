/*
 * Source fields that sit under source in PayPremiumRequest, each written by Gson under its
 * annotated key.
 */
package com.obremex.obremex_sdk.data.model.request.premium

import com.google.gson.annotations.SerializedName

/**
 * Subtype and holder name have defaults, but the required identifier follows subtype, so callers
 * can skip the defaults only with named arguments.
 */
class PremiumSource(
    @SerializedName("subtype")
    private val subtype: String = "PREMIUM6_ONLINE",
    @SerializedName("identifier")
    private val identifier: String,
    @SerializedName("sourceholder_name")
    private val holderName: String = "holderName",
    @SerializedName("expiry_month")
    private val expiryMonth: String,
    @SerializedName("expiry_year")
    private val expiryYear: String,
    @SerializedName("tenure")
    private val tenure: Int
)
