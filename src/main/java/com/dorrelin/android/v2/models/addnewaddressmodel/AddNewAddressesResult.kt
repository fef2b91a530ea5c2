package com.dorrelin.android.v2.models.addnewaddressmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The address that was just added, as the server stored it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class AddNewAddressesResult(
    @Json(name = "address") val address: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "nick_name") val nickName: String? = null,
    @Json(name = "phone_no") val phoneNo: String? = null,
    @Json(name = "shipping_id") val shippingId: Int? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "default") val default: Int? = null
) : Parcelable
