package com.dorrelin.android.v2.network.requests

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Places the order for the cart's payment summary; the totals are those the payment-process call
 * returned.
 */
@Parcelize
data class CreateOrderWithServicesRequest(
    @Json(name = "user_id") var userID: String?,
    @Json(name = "is_web") var isWeb: Int?,
    @Json(name = "shipping_id") var shippingID: Int?,
    @Json(name = "payment_type") var paymentType: String?,
    @Json(name = "grand_total") var grandTotal: Double?,
    @Json(name = "shipping_price") var shippingPrice: Double?,
    @Json(name = "tax") var tax: Double?,
    @Json(name = "item_total") var itemTotal: Double?,
    @Json(name = "shippingbyitem") var shippingByItem: String?,
    @Json(name = "shippingbyseller") var shippingBySeller: String?,
    @Json(name = "taxbyitem") var taxByItem: String?,
    @Json(name = "coupon_discount") var couponDiscount: Double?,
    @Json(name = "coupon_code") var couponCode: String?,
    @Json(name = "credit_used") var creditUsed: Double?,
    @Json(name = "customer_id_url") var customerIDUrl: String?,
    @Json(name = "nonce") var nonce: String?,
    @Json(name = "device_id") var deviceId: String?,
    @Json(name = "is_pickup") var isPickup: Boolean = false
) : Parcelable
