/*
 * Wraps an order-detail reply decoded by Moshi so it can be passed between Android components as a
 * Parcelable. Serialization writes a presence flag, then the nested result's own data if there is
 * one, then status and message. CREATOR reads that same sequence back.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.orderdetailsmodel.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a missing result, 1 a result written right after
        val result = this.result
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
        out.writeString(status)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailResponse> =
            object : Parcelable.Creator<OrderDetailResponse> {
                override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
                    // The flag is read first, and a non-zero value hands the parcel to
                    // Result.CREATOR. That creator must read exactly what Result.writeToParcel
                    // wrote, or status and message will be read from the wrong position. For
                    // example, a null result gives the sequence 0, status, message.
                    return OrderDetailResponse(
                        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<OrderDetailResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
