/*
 * One entry of an order's items list, decoded by a generated Moshi adapter, with every field
 * nullable.
 */
package com.dorrelin.android.v2.models.ordersresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrdersItem(
    @Json(name = "item_id") val itemId: Int?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "item_image") val itemImage: String?
)
