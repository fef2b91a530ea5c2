/*
 * Holds a buyer's loyalty level, registration date text and wishlist count, mapped to snake_case
 * JSON keys by a Moshi-generated adapter; every field may be null.
 */
package com.dorrelin.android.v2.models.tabby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyerHistory(
    @Json(name = "loyalty_level")
    var loyaltyLevel: Int?,
    @Json(name = "registered_since")
    var registeredSince: String?,
    @Json(name = "wishlist_count")
    var wishlistCount: Int?
)
