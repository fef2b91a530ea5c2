/*
 * Holds one buy-back price decoded by Moshi from "id" and "Price", and copies it through an
 * Android Parcel. Each nullable field is written as an int flag, 1 or 0, followed by its value
 * only when the flag is 1.
 */
package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackDevicePrices(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "Price")
    val price: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BuyBackDevicePrices> {

        override fun createFromParcel(parcel: Parcel): BuyBackDevicePrices {
            // Arguments are evaluated in written order, so each flag is read before its value; for
            // example, id=null, price=2.5 reads 0, then 1, then 2.5.
            return BuyBackDevicePrices(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BuyBackDevicePrices?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }

        if (this.price != null) {
            dest.writeInt(1)
            dest.writeDouble(price)
        } else {
            dest.writeInt(0)
        }
    }
}
