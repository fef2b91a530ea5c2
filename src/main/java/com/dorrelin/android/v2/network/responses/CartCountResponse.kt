/*
 * Holds the decoded reply with cart, message and notification counts plus credit and currency
 * details. Only cartCount is numeric and mutable, and it defaults to 0 when its key is absent. The
 * other counts arrive as strings.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartCountResponse(
    @Json(name = "cart_count")
    var cartCount: Int = 0,
    @Json(name = "credits")
    val credits: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "mesage_count")
    val mesageCount: String?,
    @Json(name = "notification_count")
    val notificationCount: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "warranty_msg")
    val warrantyMsg: String?
)
