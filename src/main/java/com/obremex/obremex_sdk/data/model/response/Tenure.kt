/*
 * Holds four optional values read from JSON by Gson and moves them through an Android Parcel.
 * writeToParcel and the nested Creator must use the same flag-then-value layout in the same field
 * order, since the parcel stores no field names.
 */
package com.obremex.obremex_sdk.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Tenure(
    @SerializedName("adminFees")
    val adminFees: Double?,
    @SerializedName("downPayment")
    val downPayment: Double?,
    @SerializedName("emi")
    val emi: Double?,
    @SerializedName("tenorMonth")
    val tenorMonth: Int?
) : Parcelable {

    // Each nullable value is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, adminFees null, downPayment 500.0, emi null and tenorMonth 6 write 0, 1,
        // 500.0, 0, 1, 6.
        if (adminFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(adminFees)
        }
        if (downPayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(downPayment)
        }
        if (emi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(emi)
        }
        if (tenorMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tenorMonth)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tenure> {
        override fun createFromParcel(parcel: Parcel): Tenure {
            // Arguments are evaluated left to right, so each flag is read first and its value is
            // read only when the flag is nonzero, mirroring writeToParcel.
            return Tenure(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Tenure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tenure> = Creator()
    }
}
