/*
 * Holds one store's profile as read from JSON by a Moshi-generated adapter. Every field is
 * nullable and defaults to null, so a key missing from the reply leaves its field null.
 */
package com.dorrelin.android.v2.models.storeprofilemodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reviewCount key is camelCase, unlike the snake_case keys. averageRating and reviewCount
 * arrive as strings, while productCount and storeFollowers are ints.
 */
@JsonClass(generateAdapter = true)
data class Result(

	@Json(name="average_rating")
	val averageRating: String? = null,

	@Json(name="banner_image")
	val bannerImage: String? = null,

	@Json(name="follow_status")
	val followStatus: String? = null,

	@Json(name="lat")
	val lat: Double? = null,

	@Json(name="lon")
	val lon: Double? = null,

	@Json(name="merchant_name")
	val merchantName: String? = null,

	@Json(name="product_count")
	val productCount: Int? = null,

	@Json(name="reviewCount")
	val reviewCount: String? = null,

	@Json(name="store_description")
	val storeDescription: String? = null,

	@Json(name="store_followers")
	val storeFollowers: Int? = null,

	@Json(name="store_id")
	val storeId: Int? = null,

	@Json(name="store_image")
	val storeImage: String? = null,

	@Json(name="store_name")
	val storeName: String? = null
)
