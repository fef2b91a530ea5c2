/*
 * Fills an Intent with everything the card-payment screen needs. The order, parent and merchant
 * references and the grand total come from the constructor. The shipping details, amounts, coupon,
 * phone, saved-card token data and ID-upload flags are read from the PaymentActivity at the moment
 * invoke runs.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal class FramesSdkIntentSetup(
    private val orderID: String,
    private val parentOrderID: String,
    private val merchantReference: String,
    private val activity: PaymentActivity,
    private val grandTotal: Double?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("ORDER_ID", orderID)
        intent.putExtra("PARENT_ID", parentOrderID)
        intent.putExtra("MERCHANT_REF", merchantReference)
        intent.putExtra("shippingPrice", activity.shippingPrice)
        // This total is the constructor value, not activity.grandTotal, so a caller can pass an
        // adjusted amount; it may be null.
        intent.putExtra("grand_total", grandTotal)
        intent.putExtra("vatAmount", activity.vatAmount)
        intent.putExtra("SHIPPING_ADDRESS_1", activity.shippingAddress1)
        intent.putExtra("SHIPPING_ADDRESS_2", activity.shippingAddress2)
        intent.putExtra("SHIPPING_STATE", activity.shippingState)
        intent.putExtra("shippingCity", activity.shippingCity)
        intent.putExtra("COUPON_CODE", activity.couponCode)
        intent.putExtra("shippingCountry", activity.shippingCountry)
        intent.putExtra("phone_num", activity.phoneNum)
        // Carries the activity's saved-card token response along as an extra.
        intent.putExtra("PAYMENT_RESPONSE_DATA", activity.paymentCardTokenResponseData)
        intent.putExtra("NEEDS_UPLOAD_ID", activity.needsUploadID)
        intent.putExtra("NEEDS_UPLOAD_ID_MESSAGE", activity.needsUploadMsg)
    }
}
