package com.dorrelin.android.v2.models.newsearchmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSubCategory(
        @Json(name = "id")
    val id: Int?,
        @Json(name = "image")
    val image: String?,
        @Json(name = "name")
    val name: String?,
        @Json(name = "name_ar")
    val nameAr: String?,
        @Json(name = "count")
    val count: Int?,
        @Transient
    var isChecked: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(nameAr)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSubCategory> {
        override fun createFromParcel(parcel: Parcel): SearchSubCategory {
            return SearchSubCategory(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
