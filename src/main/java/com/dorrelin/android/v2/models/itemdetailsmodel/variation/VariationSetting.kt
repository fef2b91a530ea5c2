/*
 * Describes one variation setting: a key, a type, its current value and a list of
 * VariationSettingValues choices, all filled by a generated Moshi adapter. It also carries id and
 * isSelected, which are marked transient, so that adapter leaves them at their defaults.
 * writeToParcel flattens all six fields and nests each choice through its own writeToParcel.
 * Creator.createFromParcel rebuilds them by reading the same sequence back.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationSetting(
        @field:Transient
        var id: Int? = null,
        @Json(name = "current_value")
        var currentValue: String?,
        @Json(name = "key")
        var key: String?,
        @Json(name = "type")
        var type: String?,
        @Json(name = "values")
        var values: MutableList<VariationSettingValues>?,
        @field:Transient
        var isSelected: Boolean = false
) : Parcelable {

    // Nullable values are written as a presence flag, followed by the value only when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(currentValue)
        parcel.writeString(key)
        parcel.writeString(type)
        // A null list writes just 0, while an empty list writes 1 and then size 0, so the reader
        // can tell them apart and returns null or an empty list accordingly.
        val values = values
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (item in values) {
                item.writeToParcel(parcel, flags)
            }
        }
        // isSelected is non-null, so it needs no presence flag and is written as 1 for true and 0
        // for false.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VariationSetting> {
        override fun createFromParcel(parcel: Parcel): VariationSetting {
            // The reads mirror writeToParcel step for step; for example, an id of 7 arrives as 1
            // then 7, so the first int is always the flag.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val currentValue = parcel.readString()
            val key = parcel.readString()
            val type = parcel.readString()
            var list: ArrayList<VariationSettingValues>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is consumed by VariationSettingValues.CREATOR, which must read
                    // exactly what its writeToParcel wrote, or every later field shifts.
                    list.add(VariationSettingValues.CREATOR.createFromParcel(parcel))
                }
            }
            val isSelected = parcel.readInt() != 0
            return VariationSetting(id, currentValue, key, type, list, isSelected)
        }

        override fun newArray(size: Int): Array<VariationSetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationSetting> = Creator()
    }
}
