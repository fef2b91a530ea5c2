/*
 * A heading and its text, both nullable, decoded by Moshi and Parcelable so they can travel
 * between screens.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OtherGradeText(
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "text") val text: String? = null
) : Parcelable
