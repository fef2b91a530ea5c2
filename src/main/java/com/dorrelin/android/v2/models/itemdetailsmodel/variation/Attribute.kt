/*
 * Moshi-mapped key/value pair that can also pass between Android components as a Parcelable,
 * flattened as two nullable strings in a fixed order.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    @Json(name = "key")
    var key: String?,
    @Json(name = "value")
    var value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Key is written before value, and createFromParcel reads them in that same order;
        // swapping either side would exchange the two fields. A null string is written as null and
        // read back as null.
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> =
            object : Parcelable.Creator<Attribute> {
                override fun createFromParcel(parcel: Parcel): Attribute {
                    return Attribute(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Attribute?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
