/*
 * Decodes a grade entry from JSON with its id, grade text, condition, description and color
 * string, and can travel in a Bundle as a Parcelable.
 */
package com.dorrelin.android.v2.models.newitemmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter leaves missing keys null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Grade(
    @Json(name = "color") val color: String? = null,
    @Json(name = "cond") val cond: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "grade") val grade: String? = null,
    @Json(name = "id") val id: Int? = null
) : Parcelable
