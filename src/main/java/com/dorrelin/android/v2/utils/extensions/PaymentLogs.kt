/*
 * Turns a finished purchase into analytics payloads. One function returns a Branch purchase
 * request built from the cart, totals, currency and device details, and the other two fill maps
 * that are handed straight to the Firebase event logger. Each null amount or text is replaced with
 * 0.0 or "n/a" before it goes into a map, since the maps take non-null values. The functions are
 * independent and keep no state between calls.
 */
package com.dorrelin.android.v2.utils.extensions

import android.app.Activity
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.network.requests.BranchPurchaseEventRequest
import com.dorrelin.android.v2.network.requests.ContentItem
import com.dorrelin.android.v2.network.requests.EventData
import com.dorrelin.android.v2.network.requests.UserData
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.generateGrades
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk

/**
 * Builds the request without sending it. Each cart item's grade text is its gradeName when
 * non-empty, or else the grade from generateGrades using the numeric grade, with 1 when that is
 * null. That same text is passed through Utils to get the Google condition, and a null grade
 * leaves the condition null.
 */
fun Activity.logBranchPurchaseEventExtension(
    orderID: String,
    cartItems: List<Item>,
    couponCode: String?,
    appPreferences: AppPreferences,
    grandTotal: Double?,
    shippingPrice: Double?,
    vatAmount: Double?,
    userID: String?
): BranchPurchaseEventRequest {
    val cloudKitchenRequestItem = cartItems.map {
        val googleCondition = (
            if (!it.gradeName.isNullOrEmpty())
                it.gradeName
            else
                generateGrades(it.grade?.toInt() ?: 1)?.grade
        )?.let { grade -> Utils.getGoogleConditionAgainstItemGrade(grade) }
        ContentItem(
            it.itemId.toString(), googleCondition,
            "COMMERCE_PRODUCT", it.price, it.brand, null,
            it.itemName,
            if (!it.gradeName.isNullOrEmpty())
                it.gradeName
            else
                generateGrades(it.grade?.toInt() ?: 1)?.grade
            , it.quantity, it.itemId.toString()
        )
    }

    // Both a null and an empty coupon are reported as "n/a".
    val couponCodeText = if (!couponCode.isNullOrEmpty()) couponCode else "n/a"
    // Currency defaults to AED when the key is missing and also when the read returns null. A null
    // shipping price becomes 0.0, while grand total and VAT stay as given, null included.
    val EventData = EventData(
        "cartlow",
        couponCodeText,
        appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)
            ?: LocaleAwareCompatActivity.CURRENCY_AED,
        grandTotal,
        shippingPrice ?: 0.0,
        vatAmount,
        orderID
    )
    // The user block pairs the FortSdk device id with the device model, the literal "Android" and
    // the SDK level as text, such as "33".
    val userData = UserData(
        FortSdk.getDeviceId(this),
        userID,
        android.os.Build.MODEL,
        "Android",
        android.os.Build.VERSION.SDK_INT.toString()
    )
    // The device id is fetched again here for the last argument, separate from the one in
    // userData.
    return BranchPurchaseEventRequest(
        getString(R.string.branch_io_key), cloudKitchenRequestItem,
        EventData, "PURCHASE", userData, FortSdk.getDeviceId(this)
    )
}

fun logPurchasedEventExtension(
    cartItems: List<Item>,
    grandTotal: Double?,
    appPreferences: AppPreferences,
    orderID: String?,
    vatAmount: Double?,
    codCharges: String,
    shippingPrice: String,
    couponCode: String?,
    paymentOption: String?,
    newFirebaseEventLogger: NewFireBaseEventLogger
) {
    // Each null input is swapped for 0.0 or "n/a", because the map's values are non-null Any. COD
    // charges and shipping price are already non-null strings and go in as they are.
    val map = HashMap<String, Any>()
    map["cart_item"] = cartItems
    map["total_price"] = grandTotal ?: 0.0
    map["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY, LocaleAwareCompatActivity.CURRENCY_AED)
        ?: LocaleAwareCompatActivity.CURRENCY_AED
    map["payment option"] = paymentOption ?: "n/a"
    map["order_id"] = orderID ?: "n/a"
    map["vat_amount"] = vatAmount ?: 0.0
    map["cod_charges"] = codCharges
    map["shipping_price"] = shippingPrice
    map["coupon_code"] = couponCode ?: "n/a"

    newFirebaseEventLogger.logNewPurchasedEvent(map)
}

/**
 * Sends a one-entry map, with a null payment type logged as "n/a".
 */
fun logConfirmPaymentMethodEventExtension(newFirebaseEventLogger: NewFireBaseEventLogger, paymentType: String?) {
    val data = HashMap<String, Any>()
    data["CARD_TYPE"] = paymentType ?: "n/a"

    newFirebaseEventLogger.logConfirmPaymentMethodEventCC(data)
}
