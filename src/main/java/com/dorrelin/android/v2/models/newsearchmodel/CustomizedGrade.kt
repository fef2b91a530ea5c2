/*
 * Holds a grade option with its conditions, converted to and from JSON by a generated Moshi
 * adapter that uses the property names as keys, and passed between Android components as a
 * Parcelable whose write and read order must match field for field.
 */
package com.dorrelin.android.v2.models.newsearchmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * isChecked is transient, so it stays out of JSON but still travels in the parcel, written between
 * tag and gradeCondition just as in the constructor.
 */
@JsonClass(generateAdapter = true)
data class CustomizedGrade(
    var grade: String? = null,
    var gradeAr: String? = null,
    var tag: Int? = null,
    @Transient
    var isChecked: Boolean = false,
    val gradeCondition: String? = null,
    val gradeConditionTwo: String? = null,
    val gradeConditionAr: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grade)
        parcel.writeString(gradeAr)
        if(tag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // tag is a var, so Kotlin cannot smart-cast it here, and the ?: 0 is only there to
            // satisfy the compiler.
            parcel.writeInt(tag ?: 0)
        }
        parcel.writeInt(if(isChecked) 1 else 0)
        parcel.writeString(gradeCondition)
        parcel.writeString(gradeConditionTwo)
        parcel.writeString(gradeConditionAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizedGrade> {
        override fun createFromParcel(parcel: Parcel): CustomizedGrade {
            // The nullable tag is stored as a presence flag followed by the value
            return CustomizedGrade(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomizedGrade?> {
            return arrayOfNulls(size)
        }

    }
}
