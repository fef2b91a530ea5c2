/*
 * Carries a decoded reply to a buyback order cancellation, with code, message and status all kept
 * as nullable strings, and passes it between Android components as a Parcel.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackOrderCancelResponse(
    @Json(name = "code")
    val code: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "status")
    val status: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackOrderCancelResponse> =
            object : Parcelable.Creator<BuyBackOrderCancelResponse> {
                // Reads code, message and status in the order writeToParcel writes them; since all
                // three are strings, swapping either side would put values in the wrong fields
                // with no error.
                override fun createFromParcel(source: Parcel): BuyBackOrderCancelResponse =
                    BuyBackOrderCancelResponse(
                        code = source.readString(),
                        message = source.readString(),
                        status = source.readString()
                    )

                override fun newArray(size: Int): Array<BuyBackOrderCancelResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null strings need no flag because Parcel records them.
        dest.writeString(code)
        dest.writeString(message)
        dest.writeString(status)
    }
}
