/*
 * Carries a one-time-password reply that a Moshi-generated adapter decodes from JSON, and lets it
 * pass between Android components as a Parcelable. writeToParcel flattens the six properties into
 * a parcel. CREATOR rebuilds an instance by reading them back in the same sequence, so the two
 * lists must change together.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OTPResponse(
    @Json(name = "expiry_in_minutes")
    var expiryInMinutes: Int = 2,
    @Json(name = "fieldValue")
    var fieldValue: String?,
    @Json(name = "message")
    var message: String?,
    @Json(name = "status")
    var status: String?,
    @Json(name = "type")
    var type: String?,
    @Json(name = "key")
    var key: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of writes must mirror the reads in createFromParcel: one int, then five
        // strings. writeString also records null, so null fields come back as null.
        out.writeInt(expiryInMinutes)
        out.writeString(fieldValue)
        out.writeString(message)
        out.writeString(status)
        out.writeString(type)
        out.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPResponse> =
            object : Parcelable.Creator<OTPResponse> {
                override fun createFromParcel(parcel: Parcel): OTPResponse {
                    return OTPResponse(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<OTPResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
