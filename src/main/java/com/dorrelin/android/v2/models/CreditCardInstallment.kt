/*
 * Holds the strings for one credit-card installment payment, covering user, item and shipping IDs,
 * totals, tax, coupon and credit. The class is a Parcelable, so it can be passed between Android
 * components. writeToParcel writes each field in constructor order, and CREATOR.createFromParcel
 * reads the fields back in that same order, so the two lists must change together.
 */
package com.dorrelin.android.v2.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every amount is kept as a nullable String and is never parsed here. Only payNonce is non-null,
 * and it defaults to an empty string.
 */
data class CreditCardInstallment(
    val userID: String?,
    val itemID: String?,
    val shippingID: String?,
    val paymentType: String?,
    val grandTotal: String?,
    val shippingPrice: String?,
    val tax: String?,
    val itemTotal: String?,
    val shippingByItem: String?,
    val shippingBySeller: String?,
    val taxByItem: String?,
    val customerIDUrl: String?,
    val couponDiscount: String?,
    val couponCode: String?,
    val creditUsed: String?,
    val payNonce : String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout. Changing a write without the matching read in
     * createFromParcel shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(itemID)
        parcel.writeString(shippingID)
        parcel.writeString(paymentType)
        parcel.writeString(grandTotal)
        parcel.writeString(shippingPrice)
        parcel.writeString(tax)
        parcel.writeString(itemTotal)
        parcel.writeString(shippingByItem)
        parcel.writeString(shippingBySeller)
        parcel.writeString(taxByItem)
        parcel.writeString(customerIDUrl)
        parcel.writeString(couponDiscount)
        parcel.writeString(couponCode)
        parcel.writeString(creditUsed)
        parcel.writeString(payNonce)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardInstallment> = object : Parcelable.Creator<CreditCardInstallment> {
            override fun createFromParcel(parcel: Parcel): CreditCardInstallment {
                // The last read uses !! because payNonce is non-null. writeToParcel always writes
                // a non-null string for it, so a parcel written by this class passes that check.
                return CreditCardInstallment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CreditCardInstallment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
