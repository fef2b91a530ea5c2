/*
 * Holds a nullable list of ReviewOrderPlacedData entries and a status string, which Moshi fills
 * from data and status, and parcels them by hand. The list uses the same layout as the lists in
 * Data: a presence flag, a size, and a per-element flag. The status string follows the list.
 * Writer and reader must stay in step, because any mismatch shifts every later read.
 */
package com.dorrelin.android.v2.models.reviewrating

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewOrderPlaced(
    @Json(name = "data")
    var data: List<ReviewOrderPlacedData?>?,
    @Json(name = "status")
    var status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a list [a, null] writes 1, 2, 1, a's fields, 0, and then the status.
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (e in it) {
                    if (e == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        e.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewOrderPlaced> {
        override fun createFromParcel(parcel: Parcel): ReviewOrderPlaced {
            return ReviewOrderPlaced(
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Each init call reads one element flag and reads that entry's fields only
                    // when the flag is nonzero. A 0 flag gives a null entry.
                    MutableList(parcel.readInt()) {
                        parcel.readInt().takeIf { it != 0 }
                            ?.let { _ -> ReviewOrderPlacedData.CREATOR.createFromParcel(parcel) }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewOrderPlaced?> {
            return arrayOfNulls(size)
        }
    }
}
