/*
 * Wraps one nullable order ID, serialized under the key order_id.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor property.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderTrackingRequest (

    @Json(name = "order_id") var orderID : String?
): Parcelable
