/*
 * Holds one wishlist entry decoded from JSON by Moshi, whose generated adapter maps each
 * snake_case key to a property. Every property is nullable and defaults to null, so an absent key
 * or a JSON null leaves that property null instead of failing the parse. The last four properties
 * are var, so they can be changed after parsing.
 */
package com.dorrelin.android.v2.models.wishlistmodel

import com.dorrelin.android.v2.models.itempriceandquantity.BackInStock
import com.dorrelin.android.v2.models.itempriceandquantity.PriceDrop
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * showLoading is marked transient, so Moshi neither reads nor writes it and it stays null after
 * parsing until set. As a data class, equals and hashCode include the var properties, so changing
 * showLoading or priceDrop changes equality. Integer fields such as id or quantity fail to parse
 * if the JSON gives them a fractional value.
 */
@JsonClass(generateAdapter = true)
data class WishListResult(
    @Json(name = "cod")
    val cod: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "deal_enabled")
    val dealEnabled: String? = null,
    @Json(name = "discount_percentage")
    val discountPercentage: String? = null,
    @Json(name = "grade")
    val grade: String? = null,
    @Json(name = "grade_color")
    val gradeColor: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "item_title")
    val itemTitle: String? = null,
    @Json(name = "liked")
    val liked: String? = null,
    @Json(name = "mainprice")
    val mainprice: Double? = null,
    @Json(name = "market_price")
    val marketPrice: Double? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "report")
    val report: String? = null,
    @Json(name = "shipping_time")
    val shippingTime: String? = null,
    @Json(name = "valid_till")
    val validTill: String? = null,

    @Json(name = "brand_id")
    val brandId: Double? = null,

    @Json(name = "category_id")
    val category_id: Int? = null,

    @Json(name = "category")
    val category: String? = null,

    @Json(name = "min_buyable_quantity")
    val minBuyableQty: Int? = null,
    @Json(name = "max_buyable_quantity")
    val maxBuyableQty: Int? = null,
    @Json(name = "grade_name")
    val gradeName: String? = null,
    @Json(name = "grade_condition")
    val gradeCondition: String? = null,
    @Transient
    var showLoading: Boolean? = null,

    @Json(name = "price_drop")
    var priceDrop: PriceDrop? = null,
    @Json(name = "back_in_stock")
    var backInStock: BackInStock? = null,
    @Json(name = "quantity_message")
    var quantityMessage: String? = null
)
