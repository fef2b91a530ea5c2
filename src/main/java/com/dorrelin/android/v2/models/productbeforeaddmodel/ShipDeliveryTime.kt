/*
 * A delivery-time option with a string id and display name, nullable when absent; Parcelable for
 * passing in an Intent.
 */
package com.dorrelin.android.v2.models.productbeforeaddmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShipDeliveryTime(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
) : Parcelable
