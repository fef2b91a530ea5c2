package com.dorrelin.android.v2.models.cartresponsenew

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The address the cart ships to. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Shipping(
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "shipping_id") val shippingId: Int? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "nick_name") val nickName: String? = null
) : Parcelable
