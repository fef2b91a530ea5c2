/*
 * Holds a nullable integer for each of seven numeric-string JSON keys and passes the values
 * between Android components as a Parcelable. Moshi fills the properties through a generated
 * adapter. writeToParcel and createFromParcel must agree on the field order and on the presence
 * flag written before each value.
 */
package com.dorrelin.android.v2.models.paymentprocesswithservicesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps each quoted key to its x-prefixed property, and a key missing from
 * the JSON leaves that property null through its default.
 */
@JsonClass(generateAdapter = true)
data class Shippingbyitem(
    @Json(name = "169593")
    val x169593: Int? = null,
    @Json(name = "193513")
    val x193513: Int? = null,
    @Json(name = "217433")
    val x217433: Int? = null,
    @Json(name = "297968")
    val x297968: Int? = null,
    @Json(name = "405518")
    val x405518: Int? = null,
    @Json(name = "45782")
    val x45782: Int? = null,
    @Json(name = "80755")
    val x80755: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Shippingbyitem> {
        override fun createFromParcel(parcel: Parcel): Shippingbyitem {
            // Arguments are evaluated left to right, so each line reads its presence flag first
            // and reads a value only when the flag is nonzero; the line order must match the write
            // order below.
            return Shippingbyitem(
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        /**
         * The array starts with every slot null, as the Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<Shippingbyitem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    /**
     * Each null field writes one int (0), and each set field writes two (1, then the value). For
     * example, x169593 = 12 with the rest null writes 1, 12, 0, 0, 0, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (x169593 != null)
            { parcel.writeInt(1) ;  parcel.writeInt (x169593) }
        else parcel.writeInt(0)
        if (x193513 != null)
            { parcel.writeInt(1);  parcel.writeInt (x193513) }
        else parcel.writeInt(0)
        if (x217433 != null)
            { parcel.writeInt(1);  parcel.writeInt (x217433) }
        else parcel.writeInt(0)
        if (x297968 != null)
            { parcel.writeInt(1);  parcel.writeInt (x297968) }
        else parcel.writeInt(0)
        if (x405518 != null)
            { parcel.writeInt(1);  parcel.writeInt (x405518) }
        else parcel.writeInt(0)
        if (x45782 != null)
            { parcel.writeInt(1);  parcel.writeInt (x45782) }
        else parcel.writeInt(0)
        if (x80755 != null)
            { parcel.writeInt(1);  parcel.writeInt (x80755) }
        else parcel.writeInt(0)
    }
}
