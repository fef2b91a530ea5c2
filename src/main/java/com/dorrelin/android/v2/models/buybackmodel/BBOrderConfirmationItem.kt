/*
 * Holds one buyback order confirmation decoded from JSON by a Moshi adapter and makes it
 * Parcelable. Every property defaults to null, so a JSON key that is absent simply leaves its
 * property null. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. Strings are written directly, while the nullable Int and Double sit behind a 0/1 presence
 * flag. The nested pickup address is written as a flag followed by that object's own parcel data.
 * status and reason are var, so they can be changed after decoding, and the parcel carries
 * whatever values they hold when it is written.
 */
package com.dorrelin.android.v2.models.buybackmodel

import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult as PickupAddress
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BBOrderConfirmationItem(
    @Json(name = "image") val image: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "order_no") val orderNo: Int? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "purchase_date") val purchaseDate: String? = null,
    @Json(name = "purchase_time") val purchaseTime: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "grade") val grade: String? = null,
    @Json(name = "pickup_address") val pickupAddress: PickupAddress? = null,
    @Json(name = "reason") var reason: String? = null,
    @Json(name = "description") val description: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        // A presence flag precedes the value: null writes only 0, while orderNo = 42 writes 1 and
        // then 42.
        when (orderNo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(orderNo)
            }
        }
        // price uses the same flag but is stored as a double; for example, 12.5 writes int 1
        // followed by double 12.5, and the reader must use readDouble here.
        when (price) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(price)
            }
        }
        parcel.writeString(purchaseDate)
        parcel.writeString(purchaseTime)
        parcel.writeString(status)
        parcel.writeString(currency)
        parcel.writeString(grade)
        // The nested address is written inline right after its flag by its own writeToParcel, so
        // the reader must decode it at exactly this position through its CREATOR.
        when (pickupAddress) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                pickupAddress.writeToParcel(parcel, flags)
            }
        }
        // reason is mutable, so the value written here is its current one, not necessarily the one
        // that came from JSON.
        parcel.writeString(reason)
        parcel.writeString(description)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<BBOrderConfirmationItem> {
        override fun createFromParcel(parcel: Parcel): BBOrderConfirmationItem {
            return BBOrderConfirmationItem(
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    // Only a 0 flag yields null; any other flag means one int follows.
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    // A nonzero flag is followed by a double, matching writeDouble on the write
                    // side.
                    0 -> null
                    else -> parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    // A nonzero flag hands the parcel to PickupAddress.CREATOR, which must consume
                    // exactly what the nested writeToParcel wrote so that reason and description
                    // are still read correctly.
                    0 -> null
                    else -> PickupAddress.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an empty, typed array when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<BBOrderConfirmationItem?> {
            return arrayOfNulls(size)
        }
    }
}
