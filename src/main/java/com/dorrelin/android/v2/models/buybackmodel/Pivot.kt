package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The price that a device fetches in one grade. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Pivot(
    @Json(name = "grade_price") val gradePrice: String? = null
) : Parcelable
