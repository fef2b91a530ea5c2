/*
 * Describes one order decoded by a generated Moshi adapter, nesting an ExpectedDelivery window and
 * MyOrdersItem entries beside totals, status, dispute fields and colour codes; every field is
 * nullable.
 */
package com.dorrelin.android.v2.models.ordersresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * saleDate is the only var here, so it can be reassigned after decoding.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "currency") val currency: String?,
    @Json(name = "expected_delivery") val expectedDelivery: ExpectedDelivery?,
    @Json(name = "grand_total") val grandTotal: Double?,
    @Json(name = "item_id") val itemId: Int?,
    @Json(name = "item_image") val itemImage: String?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "items") val items: List<MyOrdersItem>?,
    @Json(name = "dispute_id") val disputeID: Int?,
    @Json(name = "sale_date") var saleDate: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "dispute_status") val disputeStatus: String?,
    @Json(name = "text_color_code") val textColorCode: String?,
    @Json(name = "background_color_code") val backgroundColorCode: String?
)
