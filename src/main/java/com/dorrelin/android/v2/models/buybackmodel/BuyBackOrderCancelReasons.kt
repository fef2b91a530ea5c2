/*
 * Holds a server reply with buy-back order cancellation reasons, a status and a message, decoded
 * by Moshi and copied through an Android Parcel.
 */
package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackOrderCancelReasons(
    @Json(name = "result")
    val result: List<String>? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "message")
    val message: String? = null

) : Parcelable {

    /**
     * No presence flags are written because writeStringList and writeString each record null
     * themselves, so a null result comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(result)
        dest.writeString(status)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuyBackOrderCancelReasons> {
            override fun createFromParcel(parcel: Parcel): BuyBackOrderCancelReasons {
                // These arguments are positional, so they must follow the constructor order
                // result, status, message, which is also the order writeToParcel uses.
                return BuyBackOrderCancelReasons(
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BuyBackOrderCancelReasons?> {
                return arrayOfNulls(size)
            }
        }
    }


}
