package com.dorrelin.android.v2.models.cartresponsenew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The cart's items of one seller. */
@JsonClass(generateAdapter = true)
data class Store(
    @Json(name = "store_id") val storeId: Int? = null,
    @Json(name = "store_name") val storeName: String? = null,
    @Json(name = "store_message") val storeMessage: String? = null,
    @Json(name = "shipping_text") val shippingText: String? = null,
    @Json(name = "is_express") val isExpress: Boolean? = null,
    @Json(name = "items") val items: List<Item>? = null
)
