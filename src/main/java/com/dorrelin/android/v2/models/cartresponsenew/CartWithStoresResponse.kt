/*
 * Top-level cart response that Moshi decodes, wrapping a Result and its status.
 */
package com.dorrelin.android.v2.models.cartresponsenew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * outOfStockMessage stays null when its key is missing.
 */
@JsonClass(generateAdapter = true)
data class CartWithStoresResponse(

	@Json(name="result")
	var result: Result?,

	@Json(name="status")
	var status: String?,

	@Json(name="out_of_stock_message")
	var outOfStockMessage: String? = null
)
