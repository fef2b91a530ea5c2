/*
 * Level number and its option strings, mapped from JSON with Moshi and passed between Android
 * components as a Parcelable as a flag-prefixed int followed by a string list.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherLevel(
    @Json(name = "level")
    var level: Int?,
    @Json(name = "options")
    var options: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag (0/1) followed by the level when it is set.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        }
        // writeStringList records the list size, with -1 standing for a null list, so
        // createStringArrayList restores either null or an ArrayList holding the same strings.
        parcel.writeStringList(options)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherLevel> =
            object : Parcelable.Creator<OtherLevel> {
                override fun createFromParcel(parcel: Parcel): OtherLevel {
                    return OtherLevel(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.createStringArrayList()
                    )
                }

                override fun newArray(size: Int): Array<OtherLevel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
