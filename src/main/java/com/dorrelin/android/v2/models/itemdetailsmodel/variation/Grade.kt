/*
 * Grade entry parsed from JSON by a Moshi-generated adapter and passed between Android components
 * as a Parcelable. The two image URL fields default to null when the JSON omits them. All six
 * strings are flattened in constructor order and rebuilt in that same order.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Grade(
    @Json(name = "description")
    var description: String?,
    @Json(name = "grade")
    var grade: String?,
    @Json(name = "grade_code")
    var gradeCode: String?,
    @Json(name = "grade_id")
    var gradeId: String?,
    @Json(name = "desc_image_url")
    var gradeDescImg: String? = null,
    @Json(name = "desc_image_url_warranty")
    var gradeDescImgWarranty: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The six strings go out in constructor order. Any new field must be added here and read at
     * the same position in createFromParcel, or later strings shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(grade)
        parcel.writeString(gradeCode)
        parcel.writeString(gradeId)
        parcel.writeString(gradeDescImg)
        parcel.writeString(gradeDescImgWarranty)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Grade> =
            object : Parcelable.Creator<Grade> {
                override fun createFromParcel(parcel: Parcel): Grade {
                    // Positional arguments: each readString feeds the next constructor parameter,
                    // matching the write order above.
                    return Grade(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Grade?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
