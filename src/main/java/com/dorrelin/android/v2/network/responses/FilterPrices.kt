package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * These are vars so applied bounds can be set after parsing. The transient fields need their null
 * defaults for the generated adapter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FilterPrices(
    @Json(name="min")
    var min: String? = null,

    @Json(name="max")
    var max: String? = null,

    // Not read from JSON, but still written to the parcel
    @Transient
    var appliedMin: String? = null,
    @Transient
    var appliedMax: String? = null
):Parcelable
