/*
 * Holds one shipping address that a Moshi-generated adapter decodes from JSON, with every field
 * nullable and null by default, and copies it through an Android Parcel by hand. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back in that
 * same order. Any added, removed or reordered field must change both methods together. The two
 * nullable ints travel as a flag followed by a value, while strings rely on Parcel's own null
 * handling.
 */
package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipping(
    @Json(name = "address1")
    val address1: String? = null,
    @Json(name = "address2")
    val address2: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "default")
    val default: String? = null,
    @Json(name = "full_name")
    var fullName: String? = null,
    @Json(name = "nick_name")
    val nickName: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "shipping_id")
    val shippingId: Int? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "zipcode")
    val zipcode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        // Nullable ints are written as a presence flag followed by the value
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside the else branch countryId is smart-cast to Int, so it is written without a
            // null check; a present value of 42 leaves the ints 1 and 42 in the parcel.
            parcel.writeInt(countryId)
        }
        parcel.writeString(default)
        parcel.writeString(fullName)
        parcel.writeString(nickName)
        parcel.writeString(phone)
        if (shippingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shippingId)
        }
        parcel.writeString(state)
        parcel.writeString(zipcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Shipping> {
        override fun createFromParcel(parcel: Parcel): Shipping {
            // Arguments are positional and must follow the write order. For each int field the
            // flag is read first, and a flag of 0 yields null without reading a value, which
            // matches the single int written for null.
            return Shipping(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Shipping?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipping> = Creator()
    }
}
