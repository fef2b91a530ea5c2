/*
 * Coupon part of the cart Result, holding a coupon code and its message.
 */
package com.dorrelin.android.v2.models.cartresponsenew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields accept JSON null.
 */
@JsonClass(generateAdapter = true)
data class Coupon(

	@Json(name="coupon_code")
	var couponCode: String?,

	@Json(name="message")
	var message: String?
)
