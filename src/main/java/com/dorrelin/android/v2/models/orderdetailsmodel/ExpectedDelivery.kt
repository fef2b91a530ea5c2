package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectedDelivery(
    @Json(name = "from")
    val from: Int? = null,
    @Json(name = "to")
    val to: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpectedDelivery> {
        /**
         * The two flag checks are written in opposite forms but mean the same: a zero flag yields
         * null, and any other flag reads the next int as the value.
         */
        override fun createFromParcel(parcel: Parcel): ExpectedDelivery {
            return ExpectedDelivery(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ExpectedDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
