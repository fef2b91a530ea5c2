/*
 * Reads a cart coupon's code and message from JSON through a Moshi-generated adapter and passes
 * them between Android components as a Parcelable.
 */
package com.dorrelin.android.v2.models.cartwithservicesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name="coupon_code")
    val couponCode: String? = null,
    @Json(name="message")
    val message: String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(couponCode)
        parcel.writeString(message)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: code
            // first, then message.
            return Coupon(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

}
