/*
 * Holds one shipping address decoded from JSON by a Moshi-generated adapter, with each JSON key
 * mapped to a property by @Json, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order. Nullable Ints are written as a 0/1 presence flag, followed by the value
 * only when it is present. Any change to the order or type of a field must be made in both methods
 * together, or every later read shifts and lands in the wrong property.
 */
package com.dorrelin.android.v2.models.addressListModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesResult(
    @Json(name = "address1") val address1: String?,
    @Json(name = "address2") val address2: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "country_id") val countryId: Int?,
    @Json(name = "default") val isDefault: Int?,
    @Json(name = "full_name") val fullName: String?,
    @Json(name = "nick_name") val nickName: String?,
    @Json(name = "phone_no") val phoneNo: String?,
    @Json(name = "shipping_id") val shippingId: Int?,
    @Json(name = "state") val state: String?,
    @Json(name = "zipcode") val zipcode: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        // Parcel has no nullable int, so a flag goes first: null writes only 0, while countryId =
        // 5 writes 1 and then 5.
        when (countryId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(countryId)
            }
        }
        // isDefault is an Int in the JSON, not a Boolean, so its value is copied unchanged behind
        // the same presence flag.
        when (isDefault) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(isDefault)
            }
        }
        parcel.writeString(fullName)
        parcel.writeString(nickName)
        parcel.writeString(phoneNo)
        // shippingId uses the same flag scheme, keeping this position in step with the third when
        // block in createFromParcel.
        when (shippingId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(shippingId)
            }
        }
        parcel.writeString(state)
        parcel.writeString(zipcode)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<AddressesResult> {
        override fun createFromParcel(parcel: Parcel): AddressesResult {
            return AddressesResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt()) {
                    // Only a 0 flag means null; any other flag means one more int follows, which
                    // matches the 1 written by writeToParcel.
                    0 -> null
                    else -> parcel.readInt()
                },
                when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an empty, typed array when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<AddressesResult?> {
            return arrayOfNulls(size)
        }
    }
}
