/*
 * Holds one item record parsed from a JSON response, with each JSON key mapped by its @Json name
 * onto a camelCase property. Every property is nullable and defaults to null, so a key that is
 * absent or set to JSON null leaves that property null. Nested objects and arrays are typed with
 * Grade, Photo and SimilarProduct where a type is given. The List<Any?> fields take whatever
 * Moshi's built-in untyped decoding produces, such as maps, lists, strings, booleans or numbers as
 * Double.
 */
package com.dorrelin.android.v2.models.newitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build a JsonAdapter for this class at compile
 * time, so no reflection is needed. Because every constructor parameter has a default, parsing
 * never fails for a missing key. For example, {"id": 5, "price": 12.5} yields id = 5, price = 12.5
 * and every other property null.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "affiliate_link")
    val affiliateLink: String? = null,
    @Json(name = "approve")
    val approve: Boolean? = null,
    @Json(name = "average_rating")
    val averageRating: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "brand_id")
    val brandId: Int? = null,
    @Json(name = "buy_type")
    val buyType: String? = null,
    @Json(name = "cart_message")
    val cartMessage: String? = null,
    @Json(name = "cod")
    val cod: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "deal_enabled")
    val dealEnabled: String? = null,
    @Json(name = "discount_percentage")
    val discountPercentage: Int? = null,
    @Json(name = "fbshare_discount")
    val fbshareDiscount: Int? = null,
    @Json(name = "grade")
    val grade: Grade? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "item_description")
    val itemDescription: String? = null,
    @Json(name = "item_title")
    val itemTitle: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "like_count")
    val likeCount: Int? = null,
    @Json(name = "liked")
    val liked: String? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "mainprice")
    val mainprice: Int? = null,
    @Json(name = "market_price")
    val marketPrice: Double? = null,
    @Json(name = "photos")
    val photos: List<Photo>? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "product_selfies")
    val productSelfies: List<Any?>? = null,
    @Json(name = "product_url")
    val productUrl: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
    @Json(name = "report")
    val report: String? = null,
    @Json(name = "reward_points")
    val rewardPoints: Int? = null,
    @Json(name = "services")
    val services: List<Any?>? = null,
    @Json(name = "share_seller")
    val shareSeller: String? = null,
    @Json(name = "share_user")
    val shareUser: String? = null,
    @Json(name = "shipping_time")
    val shippingTime: String? = null,
    @Json(name = "shop_id")
    val shopId: Int? = null,
    @Json(name = "shop_image")
    val shopImage: String? = null,
    @Json(name = "shop_name")
    val shopName: String? = null,
    @Json(name = "similar_products")
    val similarProducts: List<SimilarProduct>? = null,
    @Json(name = "size")
    val size: List<Any?>? = null,
    @Json(name = "store_follow")
    val storeFollow: String? = null,
    @Json(name = "store_products")
    val storeProducts: List<Any?>? = null,
    @Json(name = "valid_till")
    val validTill: Int? = null,
    @Json(name = "video_url")
    val videoUrl: String? = null
)
