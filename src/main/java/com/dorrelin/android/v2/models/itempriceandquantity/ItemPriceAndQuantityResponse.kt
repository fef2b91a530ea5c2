/*
 * Holds an item's price and stock reply: prices, currency, discount and quantity messages, status
 * flags, and a nested price-drop badge. Moshi decodes it with a generated adapter, and any key
 * absent from the JSON falls back to null.
 */
package com.dorrelin.android.v2.models.itempriceandquantity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so the adapter can build this object from partial JSON.
 */
@JsonClass(generateAdapter = true)
data class ItemPriceAndQuantityResponse(
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "discount_message") var discountMessage: String? = null,
    @Json(name = "discount_percentage") var discountPercentage: Int? = null,
    @Json(name = "is_quantity_message") var isQuantityMessage: Boolean? = null,
    @Json(name = "mainprice") var mainprice: Double? = null,
    @Json(name = "market_price") var marketPrice: Double? = null,
    @Json(name = "price") var price: Double? = null,
    @Json(name = "price_drop") var priceDrop: PriceDrop? = null,
    @Json(name = "quantity") var quantity: Int? = null,
    @Json(name = "quantity_message") var quantityMessage: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "success") var success: String? = null
)
