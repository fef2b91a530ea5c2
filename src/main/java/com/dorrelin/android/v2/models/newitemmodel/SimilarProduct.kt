/*
 * Holds one similar-product record decoded from JSON by Moshi, with each property bound to a
 * snake_case key through its @Json name. Every property is nullable and defaults to null, so a key
 * that is absent or explicitly null in the payload leaves that property null instead of failing
 * the parse.
 */
package com.dorrelin.android.v2.models.newitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time, so the code generator must run in the build. A
 * value whose JSON type does not match its property makes Moshi throw JsonDataException; it does
 * not become null. The two Any? fields take whatever JSON shape arrives, and JSON numbers decode
 * there as Double, so 5 becomes 5.0.
 */
@JsonClass(generateAdapter = true)
data class SimilarProduct(
    @Json(name = "affiliate_link") val affiliateLink: String? = null,
    @Json(name = "approve") val approve: Boolean? = null,
    @Json(name = "atp_available_quantity") val atpAvailableQuantity: Any? = null,
    @Json(name = "atp_enable") val atpEnable: String? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "brand_id") val brandId: Int? = null,
    @Json(name = "buy_type") val buyType: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "category_id") val categoryId: Int? = null,
    @Json(name = "created_at") val createdAt: Int? = null,
    @Json(name = "created_on") val createdOn: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "deal_enabled") val dealEnabled: String? = null,
    @Json(name = "discount_percentage") val discountPercentage: Int? = null,
    @Json(name = "fbshare_discount") val fbshareDiscount: Int? = null,
    @Json(name = "grade") val grade: String? = null,
    @Json(name = "grade_color") val gradeColor: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "item_title") val itemTitle: String? = null,
    @Json(name = "like_count") val likeCount: Int? = null,
    @Json(name = "market_price") val marketPrice: Double? = null,
    @Json(name = "parents") val parents: List<Int>? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "product_url") val productUrl: Boolean? = null,
    @Json(name = "report") val report: String? = null,
    @Json(name = "reward_points") val rewardPoints: Int? = null,
    @Json(name = "score") val score: Any? = null,
    @Json(name = "share_seller") val shareSeller: String? = null,
    @Json(name = "share_user") val shareUser: String? = null,
    @Json(name = "ship_to_ksa") val shipToKsa: Int? = null,
    @Json(name = "ship_to_uae") val shipToUae: Int? = null,
    @Json(name = "shipping_time") val shippingTime: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "super_category") val superCategory: Int? = null,
    @Json(name = "valid_till") val validTill: String? = null
)
