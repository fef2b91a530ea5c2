/*
 * Describes one grade entry for the home screen, with a numeric key, display texts, a bullet list
 * and icon references, loaded from JSON through Moshi and carried as a Parcelable. writeToParcel
 * emits the fields in a fixed sequence and createFromParcel consumes them in exactly that
 * sequence, so adding or reordering a field needs the same change in both.
 */
package com.dorrelin.android.v2.models.homemodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeGrades(


    @Json(name = "grade_key")
    var gradeKey: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "on_average")
    var onAverage: String? = null,
    @Json(name = "up_to")
    var upTo: String? = null,
    @Json(name = "percentage")
    var percentage: String? = null,
    @Json(name = "less_vs_new")
    var lessVsNew: String? = null,
    @Json(name = "bullets")
    var bullets: List<String>? = null,
    @Json(name = "bullet_icon")
    var bulletIcon: String? = null,
    @Json(name = "bullet_icon_white")
    var bulletIconWhite: String? = null,
    @Json(name = "bottom_text")
    var bottomText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable grade key: presence flag (0/1), then the value when present
        val gradeKey = this.gradeKey
        if (gradeKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gradeKey)
        }
        parcel.writeString(title)
        parcel.writeString(onAverage)
        parcel.writeString(upTo)
        parcel.writeString(percentage)
        parcel.writeString(lessVsNew)
        // writeStringList also records a null list, and createStringArrayList returns null for it,
        // so bullets comes back either as null or as a list.
        parcel.writeStringList(bullets)
        parcel.writeString(bulletIcon)
        parcel.writeString(bulletIconWhite)
        parcel.writeString(bottomText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeGrades> {
        override fun createFromParcel(parcel: Parcel): HomeGrades {
            return HomeGrades(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeGrades?> {
            return arrayOfNulls(size)
        }
    }
}
