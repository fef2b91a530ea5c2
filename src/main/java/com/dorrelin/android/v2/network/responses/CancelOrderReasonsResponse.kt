/*
 * Holds the decoded JSON reply with a list of order-cancel reason strings plus status and message,
 * and makes it Parcelable. Both parcel methods handle result, status and message in that fixed
 * order. The list goes through Parcel's string-list helpers, which keep a null list distinct from
 * an empty one.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderReasonsResponse(
    @Json(name = "result")
    val result: List<String>? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CancelOrderReasonsResponse> {
        override fun createFromParcel(parcel: Parcel): CancelOrderReasonsResponse =
            CancelOrderReasonsResponse(
                result = parcel.createStringArrayList(),
                status = parcel.readString(),
                message = parcel.readString()
            )

        /**
         * Gives Parcel an array of nulls of the requested size to fill when it unparcels arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<CancelOrderReasonsResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CancelOrderReasonsResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(result)
        parcel.writeString(status)
        parcel.writeString(message)
    }
}
