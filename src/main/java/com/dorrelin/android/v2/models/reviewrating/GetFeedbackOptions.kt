/*
 * Wraps a Data payload and a status string, taken from the JSON keys data and status, and parcels
 * them as a presence flag, then Data's fields inline, then the status.
 */
package com.dorrelin.android.v2.models.reviewrating

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFeedbackOptions(

    @Json(name = "data")
    var data: Data?,
    @Json(name = "status")
    var status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Data is written without a class name, so the reader calls Data.CREATOR directly.
                it.writeToParcel(parcel, flags)
            }

        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFeedbackOptions> {
        override fun createFromParcel(parcel: Parcel): GetFeedbackOptions {
            // The flag is read first. On 0 no Data bytes follow, so the next read is the status
            // string.
            return GetFeedbackOptions(
                parcel.readInt().takeIf { it != 0 }?.let { _ -> Data.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetFeedbackOptions?> {
            return arrayOfNulls(size)
        }
    }
}
