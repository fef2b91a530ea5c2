/*
 * Models an order with billing and shipping addresses, customer, lines and amounts, which a
 * Moshi-generated adapter reads from and writes to JSON.
 */
package com.dorrelin.android.v2.models.spotiimodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The discount, shipping and tax amounts are typed Any?, so Moshi decodes each one as whatever
 * JSON type arrives, such as Double, String or Map.
 */
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "billing_address")
    var billingAddress: BillingAddress?,
    @Json(name = "customer")
    var customer: Customer?,
    @Json(name = "discount")
    var discount: Any?,
    @Json(name = "lines")
    var lines: List<Line?>?,
    @Json(name = "shipping_address")
    var shippingAddress: ShippingAddress?,
    @Json(name = "shipping_amount")
    var shippingAmount: Any?,
    @Json(name = "tax_amount")
    var taxAmount: Any?
)
