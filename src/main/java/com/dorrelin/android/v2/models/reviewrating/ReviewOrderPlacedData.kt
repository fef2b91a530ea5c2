/*
 * Holds one entry with an id, two titles and a type, taken from the JSON keys rating_id, title_ar,
 * title_en and type, and parcels them in field order.
 */
package com.dorrelin.android.v2.models.reviewrating

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewOrderPlacedData(
    @Json(name = "rating_id")
    var ratingId: Int?,
    @Json(name = "title_ar")
    var titleAr: String?,
    @Json(name = "title_en")
    var titleEn: String?,
    @Json(name = "type")
    var type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt cannot express null, so a flag goes first. A null id writes only 0, and an id
        // of 42 writes 1 then 42.
        ratingId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag.
        parcel.writeString(titleAr)
        parcel.writeString(titleEn)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewOrderPlacedData> {
        override fun createFromParcel(parcel: Parcel): ReviewOrderPlacedData {
            // Reads back in write order. The flag decides whether an id Int follows, then the
            // three strings are read in the order they were written.
            return ReviewOrderPlacedData(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewOrderPlacedData?> {
            return arrayOfNulls(size)
        }
    }
}
