package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The grade of the item shown, with the images that explain it and its warranty. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Grade(
    @Json(name = "name") val name: String? = null,
    @Json(name = "grade_desc_img") val gradeDescImg: String? = null,
    @Json(name = "grade_desc_img_warranty") val gradeDescImgWarranty: String? = null
) : Parcelable
