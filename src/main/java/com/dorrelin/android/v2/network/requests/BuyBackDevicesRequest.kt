/*
 * Carries a category ID and a brand ID as a request body that Moshi serializes and that can also
 * travel in Android Parcels.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BuyBackDevicesRequest(
    @Json(name = "category_id") var categoryID: String?,
    @Json(name = "brand_id")    var brandID: String?
) : Parcelable
