/*
 * Describes one selectable value of a variation setting: key, value, condition, color and an icon
 * taken from the JSON key icon. Its isAvailable and isSelected flags are transient, so they stay
 * null after a generated Moshi adapter parses it. Its parcel form is five strings in declaration
 * order followed by two tri-state booleans. VariationSetting writes and reads a list of these
 * inline within its own parcel.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationSettingValues(
        @Json(name = "key")
        var key: String?,
        @Json(name = "value")
        var value: String?,
        @Json(name = "condition")
        var condition: String?,
        @Json(name = "color")
        var color: String?,
        @Json(name = "icon")
        var gradeIcon: String?,
        @field:Transient
        var isAvailable: Boolean? = null,
        @field:Transient
        var isSelected: Boolean? = null
) : Parcelable {

    // Nullable flags are written as a presence flag, followed by the value only when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(condition)
        parcel.writeString(color)
        parcel.writeString(gradeIcon)
        val isAvailable = isAvailable
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isAvailable false writes 1 then 0, true writes 1 then 1, and null
            // writes only 0, so all three states stay distinct.
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        val isSelected = isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VariationSettingValues> {
        override fun createFromParcel(parcel: Parcel): VariationSettingValues {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in the
            // order they were written. The second int of each boolean is read only when its flag
            // is nonzero.
            return VariationSettingValues(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VariationSettingValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationSettingValues> = Creator()
    }
}
