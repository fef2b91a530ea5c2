package com.dorrelin.android.v2.network.requests.spottirequest

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The order part of a Spotii checkout request. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "billing_address")
    var billingAddress: BillingAddress?,
    @Json(name = "lines")
    var lines: List<Line?>?,
    @Json(name = "shipping_amount")
    var shippingAmount: String?,
    @Json(name = "tax_amount")
    var taxAmount: String?
) : Parcelable
