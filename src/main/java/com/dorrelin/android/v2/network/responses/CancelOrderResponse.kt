/*
 * Holds the decoded JSON reply to a cancel-order request, with message, status and success all
 * kept as nullable strings, and makes it Parcelable. The strings are written and read in one fixed
 * order, message then status then success. Swapping either side would put values into the wrong
 * fields.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderResponse(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "success")
    val success: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CancelOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CancelOrderResponse =
            CancelOrderResponse(
                message = parcel.readString(),
                status = parcel.readString(),
                success = parcel.readString()
            )

        override fun newArray(size: Int): Array<CancelOrderResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CancelOrderResponse> = Creator()
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(success)
    }
}
