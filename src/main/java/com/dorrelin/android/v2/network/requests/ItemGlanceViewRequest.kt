/*
 * Moshi request body for an item glance view; each property is written under the snake_case key
 * named in its @Json annotation.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ItemGlanceViewRequest(

    @Json(name = "item_id")
    var itemId: String?,

    @Json(name = "user_id")
    var userId: String?,

    @Json(name = "variation_code")
    var variationCode: String?,

    @Json(name = "category_id")
    var categoryId: String?,

    @Json(name = "unit_price")
    var unitPrice: Double?
)
