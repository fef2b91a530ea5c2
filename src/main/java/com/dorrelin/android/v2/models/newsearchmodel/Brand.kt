/*
 * Holds one brand entry decoded from JSON by a generated Moshi adapter and lets it travel between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * eight properties in the same order, because a parcel is read back purely by position.
 */
package com.dorrelin.android.v2.models.newsearchmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isChecked is marked transient, so Moshi leaves it out of JSON, yet it is still written to and
 * read from the parcel.
 */
@JsonClass(generateAdapter = true)
data class Brand(
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "name_ar")
        val brandAr: String? = null,
        @Json(name = "image_color")
        val imageColor: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "title_color")
        val titleColor: String? = null,
        @Json(name = "count")
        val count: Int? = null,
        @Transient
        var isChecked: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only a 0 flag, while a value such as 7 writes 1 then 7; the reader
        // consumes the second int only after seeing a nonzero flag.
        if(id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(brandAr)
        parcel.writeString(imageColor)
        parcel.writeString(name)
        parcel.writeString(titleColor)
        if(count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeInt(if(isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            // Nullable ints are stored as a presence flag followed by the value
            return Brand(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }

    }
}
