/*
 * Models the reply to a password change as three optional strings. Moshi parses them through a
 * generated adapter, and Android can pass them through a Parcel.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordResponse(
        @Json(name = "message")
    val message: String? = null,

        @Json(name = "status")
    val status: String? = null,

        @Json(name = "success")
    val success: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(status)
        out.writeString(success)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordResponse> = Creator()
    }
    class Creator : Parcelable.Creator<ChangePasswordResponse>{
        override fun newArray(size: Int): Array<ChangePasswordResponse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ChangePasswordResponse {
                return ChangePasswordResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
        }

    }
}
