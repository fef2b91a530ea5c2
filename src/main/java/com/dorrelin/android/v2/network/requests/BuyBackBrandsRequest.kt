/*
 * Carries a category ID as a request body that Moshi serializes and that can also be passed
 * between Android components as a Parcelable.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BuyBackBrandsRequest(
    @Json(name = "category_id") var categoryID: String?
) : Parcelable
