/*
 * Wraps one nullable type string that Moshi serializes as JSON and that also travels through
 * Android Parcels by hand-written Parcelable code.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisputeQueriesRequest(
    @Json(name = "type")
    var type: String?
) : Parcelable {

    /**
     * Writes only type, so createFromParcel must read exactly one string in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisputeQueriesRequest> {
        /**
         * Reads the string back, and a written null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): DisputeQueriesRequest {
            return DisputeQueriesRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<DisputeQueriesRequest?> {
            return arrayOfNulls(size)
        }
    }
}
