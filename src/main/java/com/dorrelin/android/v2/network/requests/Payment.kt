/*
 * Payment body combining an amount, currency and description with nested TabbyBuyer, TabbyOrder
 * and TabbyShippingAddress objects; Moshi generates its adapter at build time.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment (

    @Json(name = "amount")  var amount : Double?,
    @Json(name = "buyer") var tabbyBuyer : TabbyBuyer?,
    @Json(name = "currency") var currency : String?,
    @Json(name = "description")  var description : String?,
    @Json(name = "order") var order : TabbyOrder?,
    @Json(name = "shipping_address") var tabbyShippingAddress : TabbyShippingAddress?
)
