/*
 * Holds one home-screen icon entry with a title, count text and image reference, parsed from JSON
 * by Moshi and parcelled either alone or nested inside the icon list of HomeWelcome.
 */
package com.dorrelin.android.v2.models.homemodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icons(


    @Json(name = "title")
    var title: String? = null,
    @Json(name = "count")
    var count: String? = null,
    @Json(name = "image")
    var image: String? = null
) : Parcelable {

    /**
     * The strings go out in constructor order to match createFromParcel; HomeWelcome reads these
     * records back to back, so any change here also shifts its stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(count)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icons> {
        override fun createFromParcel(parcel: Parcel): Icons {
            return Icons(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Icons?> {
            return arrayOfNulls(size)
        }
    }
}
