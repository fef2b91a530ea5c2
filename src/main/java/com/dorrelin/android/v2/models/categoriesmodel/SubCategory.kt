/*
 * A sub-category's id, name and image, all nullable; Parcelable so a picked sub-category can be
 * put in an Intent or Bundle.
 */
package com.dorrelin.android.v2.models.categoriesmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SubCategory(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "image")
    val image: String? = null
) : Parcelable
