/*
 * Store entry decoded by a Moshi-generated adapter and made Parcelable through Parcelize, so it
 * can travel in Bundles and Intents.
 */
package com.dorrelin.android.v2.models.followingstoremodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so absent JSON keys yield null properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "merchant_name")
    val merchantName: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "store_id")
    val storeId: Int? = null,
    @Json(name = "store_name")
    val storeName: String? = null,
    @Json(name = "wifi")
    val wifi: String? = null
) : Parcelable
