/*
 * Holds one help page's name with its main and sub content, read from JSON by a Moshi-generated
 * adapter that maps the snake_case keys, and passed between Android components as a Parcelable.
 */
package com.dorrelin.android.v2.models.helpmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpResult(


    @Json(name = "main_content")
    val mainContent: String? = null,
    @Json(name = "page_name")
    val pageName: String? = null,
    @Json(name = "sub_content")
    val subContent: String? = null
) : Parcelable {

    /**
     * Writes the three strings in constructor order, and createFromParcel must read them back in
     * that same order because a parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainContent)
        parcel.writeString(pageName)
        parcel.writeString(subContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpResult> {
        override fun createFromParcel(parcel: Parcel): HelpResult {
            return HelpResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HelpResult?> {
            return arrayOfNulls(size)
        }
    }
}
