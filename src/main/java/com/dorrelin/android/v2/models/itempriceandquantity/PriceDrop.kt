/*
 * Describes a price-drop badge with the same four nullable display strings as the back-in-stock
 * badge. Moshi decodes it from JSON, and Parcelable lets Android pass it in a Parcel.
 * writeToParcel and the Creator must handle the four strings in the same order.
 */
package com.dorrelin.android.v2.models.itempriceandquantity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDrop(
    @Json(name = "background-color") var backgroundColor: String?,
    @Json(name = "icon_image") var iconImage: String?,
    @Json(name = "text-color") var textColor: String?,
    @Json(name = "title") var title: String?
) : Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Writes backgroundColor, iconImage, textColor, title in that order, and createFromParcel
     * reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.backgroundColor)
        parcel.writeString(this.iconImage)
        parcel.writeString(this.textColor)
        parcel.writeString(this.title)
    }

    class Creator : Parcelable.Creator<PriceDrop> {
        override fun createFromParcel(source: Parcel): PriceDrop {
            // Arguments are evaluated left to right, so the four reads fill the constructor
            // parameters in write order.
            return PriceDrop(source.readString(), source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<PriceDrop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDrop> = Creator()
    }
}
