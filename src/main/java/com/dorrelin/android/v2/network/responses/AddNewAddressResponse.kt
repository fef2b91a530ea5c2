/*
 * Holds the decoded reply to saving a new address, with a Moshi-generated adapter mapping each
 * JSON key to a nullable field. The class also implements Parcelable by hand, so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order: message, a presence int followed by the nested result, status, success, then
 * verification. CREATOR builds instances through that constructor.
 */
package com.dorrelin.android.v2.network.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.addnewaddressmodel.AddNewAddressesResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddNewAddressResponse(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val result: AddNewAddressesResult? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "success")
    val success: String? = null,
    @Json(name = "verification")
    val verification: String? = null
) : Parcelable {
    /**
     * Reads back in write order. A flag of 0 leaves result null, so the next string read is
     * status. Any other flag reads the nested result inline through its generated creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<AddNewAddressesResult>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Presence flag precedes the nested result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(success)
        parcel.writeString(verification)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this companion named CREATOR. newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AddNewAddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddNewAddressResponse {
            return AddNewAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddNewAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
