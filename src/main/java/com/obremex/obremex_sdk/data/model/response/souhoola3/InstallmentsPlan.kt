package com.obremex.obremex_sdk.data.model.response.souhoola3

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents an installment plan.
 *
 * @property adminFees The administrative fees for the installment plan.
 * @property hasOffer Indicates if this plan has an offer.
 * @property installment The installment of the plan.
 * @property isSelected Indicates if this plan is selected.
 * @property offerCode The offer code for the installment plan.
 * @property offerDescription The description of the offer.
 * @property tenure The tenure of the installment plan.
 */
data class InstallmentsPlan(
    @SerializedName("adminFees")
    val adminFees: Double,

    @SerializedName("hasOffer")
    val hasOffer: Boolean,

    @SerializedName("installment")
    val installment: Int,

    @SerializedName("isSelected")
    val isSelected: Boolean,

    @SerializedName("offerCode")
    val offerCode: String,

    @SerializedName("offerDescription")
    val offerDescription: String,

    @SerializedName("tenure")
    val tenure: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel exactly. Booleans go out as ints, 1 or 0, and are
     * read back as true for any nonzero value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(adminFees)
        dest.writeInt(if (hasOffer) 1 else 0)
        dest.writeInt(installment)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(offerCode)
        dest.writeString(offerDescription)
        dest.writeInt(tenure)
    }

    class Creator : Parcelable.Creator<InstallmentsPlan> {
        /**
         * Reads fields in the order writeToParcel writes them. The !! throws if either string was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): InstallmentsPlan {
            return InstallmentsPlan(
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InstallmentsPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentsPlan> = Creator()
    }
}
