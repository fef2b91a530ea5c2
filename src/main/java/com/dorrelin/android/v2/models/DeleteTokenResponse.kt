/*
 * Models the JSON reply to a token deletion, with every field nullable and defaulting to null for
 * the Moshi generated adapter. writeToParcel and createFromParcel share one layout. Strings are
 * written directly, and each nullable primitive is preceded by a presence int so that null
 * survives the round trip.
 */
package com.dorrelin.android.v2.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteTokenResponse(
    @Json(name = "message")
    val message: String? = null,

    @Json(name = "status")
    val status: Boolean? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "result")
    val result: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A lone 0 marks a null status. Otherwise a 1 is written, followed by the flag as 1 or 0,
        // so status=false writes 1 then 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(result)
    }

    override fun toString(): String {
        return "DeleteTokenResponse(message=$message, status=$status, id=$id, result=$result)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteTokenResponse> = object : Parcelable.Creator<DeleteTokenResponse> {
            override fun createFromParcel(parcel: Parcel): DeleteTokenResponse {
                // Reads follow the write order. For id, a presence int of 1 followed by 42 gives
                // id=42, while a lone 0 gives null without a second read.
                return DeleteTokenResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeleteTokenResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
