/*
 * Holds one cart line read from a JSON response by Moshi, mapping each snake_case key to a
 * camelCase property of an immutable data class with no logic of its own.
 */
package com.dorrelin.android.v2.models.cartwithservicesmodel.test

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time. Every property is nullable
 * and has no default, so a missing key or JSON null becomes null instead of an error, and readers
 * must null-check each field. Price and count fields are Int, so a fractional value such as 12.5
 * in those keys makes parsing throw. Flag-like keys such as cod are read as strings.
 */
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "buyable")
    val buyable: String?,
    @Json(name = "cart_id")
    val cartId: Int?,
    @Json(name = "cart_message")
    val cartMessage: String?,
    @Json(name = "category_id")
    val categoryId: Int?,
    @Json(name = "cod")
    val cod: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "deal_enabled")
    val dealEnabled: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "discount_percentage")
    val discountPercentage: Int?,
    @Json(name = "fbshare_discount")
    val fbshareDiscount: Int?,
    @Json(name = "grade")
    val grade: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "item_id")
    val itemId: Int?,
    @Json(name = "item_image")
    val itemImage: String?,
    @Json(name = "item_name")
    val itemName: String?,
    @Json(name = "item_total")
    val itemTotal: Int?,
    @Json(name = "item_type")
    val itemType: String?,
    @Json(name = "mainprice")
    val mainprice: Int?,
    @Json(name = "market_price")
    val marketPrice: Int?,
    @Json(name = "merchant_id")
    val merchantId: Int?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "price_label")
    val priceLabel: String?,
    @Json(name = "product_id")
    val productId: Int?,
    @Json(name = "promo_code_disabled")
    val promoCodeDisabled: Int?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "service_id")
    val serviceId: String?,
    @Json(name = "shipping_time")
    val shippingTime: String?,
    @Json(name = "size")
    val size: String?,
    @Json(name = "sku_code")
    val skuCode: String?,
    @Json(name = "store_id")
    val storeId: Int?,
    @Json(name = "store_name")
    val storeName: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "total_quantity")
    val totalQuantity: Int?
)
