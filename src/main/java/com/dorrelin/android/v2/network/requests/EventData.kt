/*
 * Holds transaction details such as revenue, shipping, tax, currency and coupon as a JSON event
 * payload.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; every property is nullable, so the object can be
 * built with only some values set.
 */
@JsonClass(generateAdapter = true)
data class EventData(
    @Json(name = "affiliation") var affiliation: String?,
    @Json(name = "coupon") var coupon: String?,
    @Json(name = "currency") var currency: String?,
    @Json(name = "revenue") var revenue: Double?,
    @Json(name = "shipping") var shipping: Double?,
    @Json(name = "tax") var tax: Double?,
    @Json(name = "transaction_id") var transactionId: String?
)
