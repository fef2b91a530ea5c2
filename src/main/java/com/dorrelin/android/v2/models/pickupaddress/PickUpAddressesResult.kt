/*
 * Holds one pick-up address decoded from JSON by Moshi and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * eleven fields in the same order, or every later field is read from the wrong position.
 */
package com.dorrelin.android.v2.models.pickupaddress

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpAddressesResult(
    @param:Json(name = "address1") var address1: String?,
    @param:Json(name = "address2") var address2: String?,

    @param:Json(name = "city") var city: String?,
    @param:Json(name = "country") var country: String?,
    @param:Json(name = "country_code") var countryCode: String?,
    @param:Json(name = "country_id") var countryId: Int?,
    @param:Json(name = "full_name") var fullName: String?,
    @param:Json(name = "nick_name") var nickName: String?,
    @param:Json(name = "phone") var phone: String?,
    @param:Json(name = "shipping_id") var shippingId: Int?,
    @param:Json(name = "state") var state: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        // Nullable ints are written as a presence flag followed by the value
        if (countryId == null) {
            // A null id writes only the 0 flag. An id of 5 writes 1 and then 5, so the reader sees
            // the 1 and then takes 5.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId!!)
        }
        parcel.writeString(fullName)
        parcel.writeString(nickName)
        parcel.writeString(phone)
        if (shippingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shippingId!!)
        }
        // This is the last value written, and it must stay the last argument read below.
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpAddressesResult> {
        override fun createFromParcel(parcel: Parcel): PickUpAddressesResult {
            // Kotlin evaluates the arguments left to right, so each read happens in
            // constructor-parameter order, including the flag read before each optional int.
            return PickUpAddressesResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * The platform uses this to size arrays when unparceling lists of addresses.
         */
        override fun newArray(size: Int): Array<PickUpAddressesResult?> {
            return arrayOfNulls(size)
        }
    }


}
