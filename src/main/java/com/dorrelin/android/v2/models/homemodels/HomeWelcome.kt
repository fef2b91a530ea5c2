/*
 * Models the home welcome block, made of a title, text, image and a nested list of Icons, parsed
 * from JSON via Moshi and sent between components as a Parcelable. The icon list is flattened into
 * the same parcel by each Icons object's own writeToParcel and rebuilt with Icons.CREATOR per
 * entry, so the parcel layouts of both classes must stay in step.
 */
package com.dorrelin.android.v2.models.homemodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeWelcome(


    @Json(name = "title")
    var title: String? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "icons")
    var icons: List<Icons>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(image)
        // Nullable list: presence flag (0/1), then size and each item
        val icons = this.icons
        if (icons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icons.size)
            for (icon in icons) {
                // Each icon appends its fields inline with no per-item marker, so the reader
                // depends on the written size to know how many records follow.
                icon.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeWelcome> {
        override fun createFromParcel(parcel: Parcel): HomeWelcome {
            val title = parcel.readString()
            val text = parcel.readString()
            val image = parcel.readString()
            val icons: ArrayList<Icons>?
            if (parcel.readInt() == 0) {
                icons = null
            } else {
                // Two icons were written as 1, then 2, then two icon records, so this loop runs
                // twice.
                val size = parcel.readInt()
                icons = ArrayList(size)
                for (index in 0 until size) {
                    icons.add(Icons.CREATOR.createFromParcel(parcel))
                }
            }
            return HomeWelcome(title, text, image, icons)
        }

        override fun newArray(size: Int): Array<HomeWelcome?> {
            return arrayOfNulls(size)
        }
    }
}
