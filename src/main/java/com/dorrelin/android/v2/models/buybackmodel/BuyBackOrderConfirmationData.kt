package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** One trade-in order as the confirmation and history lists show it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class BuyBackOrderConfirmationData(
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "order_status") var orderStatus: String? = null,
    @Json(name = "device_name") val deviceName: String? = null,
    @Json(name = "grade_title") val gradeTitle: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "reason") var reason: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "area") val area: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "user_phone") val userPhone: String? = null,
    @Json(name = "grade_price") val gradePrice: Double? = null,
    @Json(name = "order_date") val orderDate: String? = null
) : Parcelable
