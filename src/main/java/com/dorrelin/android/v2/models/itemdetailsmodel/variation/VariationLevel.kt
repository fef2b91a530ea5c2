/*
 * Holds a nullable level number and text value that a generated Moshi adapter fills from the JSON
 * keys level and value, and flattens them into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must touch the parcel in the same order (flag, level, then value),
 * since a Parcel stores no field names.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationLevel(
        @Json(name = "level")
        var level: Int?,
        @Json(name = "value")
        var value: String?
) : Parcelable {

    // A nullable value is written as a presence flag, followed by the value only when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the null check smart-casts, because Kotlin cannot
        // smart-cast a mutable property.
        val level = level
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VariationLevel> {
        override fun createFromParcel(parcel: Parcel): VariationLevel {
            return VariationLevel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VariationLevel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on VariationLevel, which is where the Android
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VariationLevel> = Creator()
    }
}
