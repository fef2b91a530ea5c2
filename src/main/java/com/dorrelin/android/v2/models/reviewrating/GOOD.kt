package com.dorrelin.android.v2.models.reviewrating

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A feedback reason the user can tick when rating an order; isChecked is set on the device. */
@Parcelize
@JsonClass(generateAdapter = true)
data class GOOD(
    @Json(name = "feedback_id") val feedbackId: Int? = null,
    @Json(name = "feedback_type") val feedbackType: String? = null,
    @Json(name = "title_ar") val titleAr: String? = null,
    @Json(name = "title_en") val titleEn: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "image") val image: String? = null
) : Parcelable {
    @IgnoredOnParcel
    @Transient
    var isChecked: Boolean = false
}
