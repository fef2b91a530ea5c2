package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product card of a home section or a "view all" list. addedToCart, addedToWishList and cartId
 * are set on the device, not read from JSON.
 */
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "item_title") val itemTitle: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "mainprice") val mainprice: Double? = null,
    @Json(name = "market_price") val marketPrice: Double? = null,
    @Json(name = "discount_percentage") val discountPercentage: Int? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "grade") val grade: String? = null,
    @Json(name = "grade_color") val gradeColor: String? = null,
    @Json(name = "liked") val liked: String? = null,
    @Json(name = "cod") val cod: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "category_id") val category_id: Int? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "brand_id") val brandId: String? = null,
    @Json(name = "grade_condition") val gradeCondition: String? = null,
    @Json(name = "shipping_time") val shippingTime: String? = null,
    @Json(name = "shipping_text") val shippingText: String? = null,
    @Json(name = "discount_message") val discountMessage: String? = null,
    @Json(name = "quantity_message") val quantityMsg: String? = null,
    @Json(name = "is_express") val isExpress: Boolean? = null,
    @Transient var addedToCart: Boolean = false,
    @Transient var addedToWishList: Boolean = false,
    @Transient var cartId: Int? = null,
    @Json(name = "deal_enabled") val deal_enabled: String? = null,
    @Json(name = "min_buyable_quantity") val minBuyableQty: Int? = null,
    @Transient var showAnim: Boolean = false,
    @Json(name = "position") val position: String? = null,
    @Json(name = "queryID") val queryID: String? = null
)
