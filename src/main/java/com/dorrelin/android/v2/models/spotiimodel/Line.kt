/*
 * Holds one order line decoded from JSON by a Moshi-generated adapter. Price stays a String, while
 * quantity is an Int, so a fractional quantity fails decoding instead of being rounded.
 */
package com.dorrelin.android.v2.models.spotiimodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Line(

    @Json(name = "currency")
    var currency: String?,

    @Json(name = "image_url")
    var imageUrl: String?,

    @Json(name = "line_id")
    var lineId: String?,

    @Json(name = "notes")
    var notes: Any?,

    @Json(name = "price")
    var price: String?,

    @Json(name = "quantity")
    var quantity: Int?,

    @Json(name = "reference")
    var reference: String?,

    @Json(name = "sku")
    var sku: String?,

    @Json(name = "title")
    var title: String?,

    @Json(name = "upc")
    var upc: String?
)
