/*
 * Holds one search banner decoded from JSON by a Moshi-generated adapter and lets it pass between
 * Android components as a Parcelable. writeToParcel and createFromParcel must agree on a fixed
 * field order: id, flagged categoryId, image, url.
 */
package com.dorrelin.android.v2.models.newsearchmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBanner(
    @Json(name = "id")
    val id: String?,
    @Json(name = "category_id")
    val categoryId: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "url")
    val url: String?
) : Parcelable {

    /**
     * Strings go in directly because writeString accepts null, so only categoryId needs an
     * explicit presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(image)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBanner> {
        /**
         * Fields are read in the exact order writeToParcel wrote them; for a null categoryId the
         * stream holds just the flag 0, and no value follows.
         */
        override fun createFromParcel(parcel: Parcel): SearchBanner {
            return SearchBanner(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchBanner?> {
            return arrayOfNulls(size)
        }
    }
}
