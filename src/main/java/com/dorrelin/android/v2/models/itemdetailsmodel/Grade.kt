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
    @Json(name = "grade_desc_img") var gradeDescImg: String? = null,
    @Json(name = "grade_desc_img_warranty") var gradeDescImgWarranty: String? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "cond") var cond: String? = null,
    @Json(name = "color") var color: String? = null,
    @Json(name = "grade") var grade: String? = null,
    @Json(name = "grade_ar") var gradeAr: String? = null,
    @Json(name = "description") var description: String? = null
) : Parcelable
