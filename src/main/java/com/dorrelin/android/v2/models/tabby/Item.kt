/*
 * Describes one item with title, description, image and product links, quantity and reference id,
 * mapped to snake_case JSON keys by a Moshi-generated adapter. The unit price is held as a string,
 * so it is written to JSON as text, not as a number.
 */
package com.dorrelin.android.v2.models.tabby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "description")
    var description: String?,
    @Json(name = "image_url")
    var imageUrl: String?,
    @Json(name = "product_url")
    var productUrl: String?,
    @Json(name = "quantity")
    var quantity: Int?,
    @Json(name = "reference_id")
    var referenceId: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "unit_price")
    var unitPrice: String?
)
