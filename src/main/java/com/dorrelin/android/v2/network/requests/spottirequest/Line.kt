/*
 * Describes one order line, keeping price and currency as strings and quantity as an integer, for
 * Moshi JSON conversion and Parcelable transfer.
 */
package com.dorrelin.android.v2.network.requests.spottirequest

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The adapter is generated at compile time, and nullable properties let absent keys arrive as
 * null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Line(
		@Json(name = "currency")
		var currency: String?,
		@Json(name = "image_url")
		var imageUrl: String?,
		@Json(name = "price")
		var price: String?,
		@Json(name = "quantity")
		var quantity: Int?,
		@Json(name = "reference")
		var reference: String?,
		@Json(name = "sku")
		var sku: String?,
		@Json(name = "title")
		var title: String?,
		@Json(name = "upc")
		var upc: String?
):Parcelable
