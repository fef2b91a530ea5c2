/*
 * Request body for processing a payment, carrying shipping, user, item, payment type, coupon,
 * credit amount and device fields.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

/**
 * itemID is the only parameter that has no default and cannot be null; isPickup is false unless
 * the caller sets it.
 */
data class PaymentProcessWithServicesRequest (
    @Json(name = "shipping_id") var shippingID : Int? ,
    @Json(name = "user_id") var userID : String? ,
    @Json(name = "item_id") var itemID : Int,
    @Json(name = "payment_type") var paymentType : String? ,
    @Json(name = "coupon_code") var couponCode : String? ,
    @Json(name = "credit_amount") var creditAmount : String?,
    @Json(name = "device_id") var deviceId : String?,
                                                @Json(name = "is_pickup") var isPickup : Boolean = false)
