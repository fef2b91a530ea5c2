/*
 * Carries two nullable integers from the JSON keys "5" and "9284" through Moshi and across
 * Parcels, writing a 0/1 presence flag before each value.
 */
package com.dorrelin.android.v2.models.paymentprocesswithservicesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shippingbyseller(
    @Json(name = "5")
    val x5: Int? = null,
    @Json(name = "9284")
    val x9284: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Shippingbyseller> {
        override fun createFromParcel(parcel: Parcel): Shippingbyseller {
            // Reads the flag and value for x5 before x9284, the same order writeToParcel uses;
            // reordering either side shifts every later read.
            return Shippingbyseller(
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Shippingbyseller?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only its 0 flag, so both null gives 0, 0, while x5 = 3 alone gives
        // 1, 3, 0.
        if (x5 != null)
        { parcel.writeInt(1) ;  parcel.writeInt (x5) }
        else parcel.writeInt(0)
        if (x9284 != null)
        { parcel.writeInt(1);  parcel.writeInt (x9284) }
        else parcel.writeInt(0)

    }
}
