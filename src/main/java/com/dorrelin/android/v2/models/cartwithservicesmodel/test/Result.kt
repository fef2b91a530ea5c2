/*
 * Models a cart-with-services response for Moshi. Each property maps one snake_case JSON key, and
 * every property is nullable, so a key that is missing or null decodes to null instead of failing;
 * the totals mix Int and Double types.
 */
package com.dorrelin.android.v2.models.cartwithservicesmodel.test

import com.dorrelin.android.v2.models.cartwithservicesmodel.Coupon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time. Because grandTotal, servicesTotal and
 * shippingPrice are Int, a fractional JSON number in those fields fails to decode.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "coupon")
    val coupon: Coupon?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "grand_total")
    val grandTotal: Int?,
    @Json(name = "item_total")
    val itemTotal: Double?,
    @Json(name = "items")
    val items: List<Item>?,
    @Json(name = "price_label")
    val priceLabel: String?,
    @Json(name = "services_total")
    val servicesTotal: Int?,
    @Json(name = "shipping")
    val shipping: Shipping?,
    @Json(name = "shipping_price")
    val shippingPrice: Int?,
    @Json(name = "tax")
    val tax: Double?,
    @Json(name = "tax_label")
    val taxLabel: String?,
    @Json(name = "vat_amount")
    val vatAmount: Double?
)
