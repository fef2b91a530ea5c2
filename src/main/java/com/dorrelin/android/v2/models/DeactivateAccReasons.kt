/*
 * Carries one account-deactivation reason subject. A Moshi generated adapter decodes it from JSON.
 * It can be passed between Android components as a Parcelable whose whole content is that one
 * string.
 */
package com.dorrelin.android.v2.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateAccReasons(

    @Json(name = "subject")
    val subject: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeactivateAccReasons> = object : Parcelable.Creator<DeactivateAccReasons> {
            override fun createFromParcel(parcel: Parcel): DeactivateAccReasons {
                // This single readString mirrors the single writeString in writeToParcel, so a
                // null subject is restored as null.
                return DeactivateAccReasons(parcel.readString())
            }

            override fun newArray(size: Int): Array<DeactivateAccReasons?> {
                return arrayOfNulls(size)
            }
        }
    }
}
