/*
 * Bank entry decoded by Moshi from snake_case JSON keys, with two local selection flags.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi skips check and isChecked, so they keep their defaults after decoding.
 */
@JsonClass(generateAdapter = true)
data class Bank(
    @Json(name = "bank_name") var bankName: String?,
    @Transient var check: Boolean? = false,
    @Json(name = "comments") var comments: String?,
    @Json(name = "coupon_code") var couponCode: String?,
    @Json(name = "id") var id: Int?,
    @Json(name = "image") var image: String?,
    @Json(name = "bin_code") val binCode:List<String>?,
    @Transient var isChecked: Boolean = false){}
