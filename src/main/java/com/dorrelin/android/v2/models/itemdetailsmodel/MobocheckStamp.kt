package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The device-check badge shown on the item page. */
@Parcelize
@JsonClass(generateAdapter = true)
data class MobocheckStamp(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "link") val link: String? = null
) : Parcelable
