/*
 * Cart body that Moshi fills from the result object: Store lists, Shipping and Coupon details, and
 * money totals as Double alongside their display labels.
 */
package com.dorrelin.android.v2.models.cartresponsenew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields given a Kotlin default fall back to null when their key is missing; savedLatterList has
 * untyped elements, which Moshi decodes as plain maps, lists, strings, numbers, booleans or null.
 */
@JsonClass(generateAdapter = true)
data class Result(

	@Json(name="coupon")
	var coupon: Coupon?,

	@Json(name="currency")
	var currency: String?,

	@Json(name="free_shipping_message")
	var freeShippingMessage: String?,

	@Json(name="grand_total")
	var grandTotal: Double?,

	@Json(name="item_total")
	var itemTotal: Double?,

	@Json(name="price_label")
	var priceLabel: String?,

	@Json(name="saved_latter_list")
	var savedLatterList: List<Any?>?,

	@Json(name="services_total")
	var servicesTotal: Double?,

	@Json(name="shipping")
	var shipping: Shipping?,

	@Json(name="shipping_converted_price")
	var shippingConvertedPrice: Double?,

	@Json(name="shipping_price")
	var shippingPrice: Double? = null,

	@Json(name="stores")
	var stores: List<Store>? = null,

	@Json(name="tax")
	var tax: Double?,

	@Json(name="tax_label")
	var taxLabel: String?,

	@Json(name="vat_amount")
	var vatAmount: Double?,

	@Json(name="can_add_seller_badge")
	var canAddSellerBadge: Boolean? = null,

	@Json(name="checkout_visibility_by_customer_error")
	var checkoutVisibilityByCustomerError: Boolean? = null,

	@Json(name="invalid_item_ids")
	var invalidItemIds: List<Int>? = null
)
