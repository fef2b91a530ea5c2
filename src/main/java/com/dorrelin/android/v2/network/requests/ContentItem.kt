/*
 * Describes a product entry as a Moshi-serializable record whose properties map to snake_case JSON
 * keys; every field is nullable, so absent keys decode to null.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItem(
    @Json(name = "canonical_identifier")
    var canonicalIdentifier: String?,
    @Json(name = "condition")
    var condition: String?,
    @Json(name = "content_schema")
    var contentSchema: String?,
    @Json(name = "price")
    var price: Double?,
    @Json(name = "product_brand")
    var productBrand: String?,
    @Json(name = "product_category")
    var productCategory: String?,
    @Json(name = "product_name")
    var productName: String?,
    @Json(name = "product_variant")
    var productVariant: String?,
    @Json(name = "quantity")
    var quantity: Int?,
    @Json(name = "sku")
    var sku: String?
)
