/*
 * One line item of a TabbyOrder, mapping camelCase properties to snake_case JSON keys through the
 * @Json names.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * unitPrice is a String rather than a number, so the price text is sent exactly as set, with no
 * formatting here.
 */
@JsonClass(generateAdapter = true)
data class TabbyItem(
    @Json(name = "description")
    var description: String?,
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
