/*
 * Models a grade entry read from JSON through a generated Moshi adapter, with JSON keys set by the
 * @Json names, and passed between Android components as a Parcelable. The parcel holds the ten
 * properties in constructor order, with the nullable tag preceded by a presence flag and isChecked
 * stored as 1 or 0.
 */
package com.dorrelin.android.v2.models.newsearchmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isChecked is transient, so Moshi neither reads nor writes it and it is false after JSON parsing,
 * but the parcel keeps its current value.
 */
@JsonClass(generateAdapter = true)
data class Grade(
        @Json(name = "cond")
        var cond: String? = null,
        @Json(name = "grade")
        var grade: String? = null,
        @Json(name = "grade_ar")
        var gradeAr: String? = null,
        @Json(name = "icon")
        var gradeIcon: String? = null,
        @Json(name = "tag")
        var tag: Int? = null,
        @Transient
        var isChecked: Boolean = false,
        @Json(name = "color")
        val gradeColor: String? = null,
        @Json(name = "condition")
        val gradeCondition: String? = null,
        @Json(name = "condition_ar")
        val gradeConditionAr: String? = null,
        @Json(name = "id")
        val id: String? = null
): Parcelable {

    /**
     * Each write pairs with the read at the same position in createFromParcel, so these ten
     * writes and the constructor arguments must stay in one order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cond)
        parcel.writeString(grade)
        parcel.writeString(gradeAr)
        parcel.writeString(gradeIcon)
        // A null tag writes a single 0, while tag 3 writes 1 then 3, so a reader that sees 0 moves
        // straight on to isChecked.
        if(tag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Because tag is a var, Kotlin will not smart-cast it; the ?: 0 is there for the
            // compiler, since the null case was handled just above.
            parcel.writeInt(tag ?: 0)
        }
        parcel.writeInt(if(isChecked) 1 else 0)
        parcel.writeString(gradeColor)
        parcel.writeString(gradeCondition)
        parcel.writeString(gradeConditionAr)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Grade> {
        override fun createFromParcel(parcel: Parcel): Grade {
            // The nullable tag is stored as a presence flag followed by the value
            return Grade(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Grade?> {
            return arrayOfNulls(size)
        }

    }
}
