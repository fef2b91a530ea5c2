/*
 * Holds the order-creation response body that Moshi decodes: order IDs, buyer details, line items,
 * logs, an SDK token and an optional nested session. Every property is nullable, so an absent key
 * becomes null instead of failing the parse.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.createorderwithservices.Item
import com.dorrelin.android.v2.models.createorderwithservices.Log
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderWithServicesResponse(
    @Json(name = "parent_order_id")
    val parentOrderID: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "ip")
    val ip: String?,
    @Json(name = "items")
    val items: List<Item>?,
    @Json(name = "locale")
    val locale: String?,
    @Json(name = "logs")
    val logs: List<Log>?,
    @Json(name = "merchant_reference")
    val merchantReference: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "orderID")
    val orderID: String?,
    @Json(name = "result")
    val result: String?,
    @Json(name = "sdk_token")
    val sdkToken: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "totalPrice")
    val totalPrice: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "tamara_session")
    val tamaraSessionResponse: TamaraSessionResponse?,
)
