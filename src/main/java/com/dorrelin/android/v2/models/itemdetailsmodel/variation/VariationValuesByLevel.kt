/*
 * Pairs a VariationLevel with a list of OtherLevel entries, both optional and both filled from
 * JSON by a generated Moshi adapter. writeToParcel lays down the list as a flag, a count and each
 * entry's own bytes, then a flag and the nested VariationLevel. Creator.createFromParcel walks the
 * same layout and hands each nested part to that type's CREATOR.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationValuesByLevel(
    @Json(name = "other_levels")
    var otherLevels: List<OtherLevel>?,
    @Json(name = "variation_level")
    var variationLevel: VariationLevel?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are written as a presence flag, followed by the value only when present
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val otherLevels = otherLevels
        if (otherLevels == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(otherLevels.size)
            for (level in otherLevels) {
                // Inside with(parcel), this is the parcel, so each entry appends its bytes
                // directly after the count.
                level.writeToParcel(this, flags)
            }
        }
        val variationLevel = variationLevel
        if (variationLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested level writes its own presence flag and value after this one, so a level
            // of 5 becomes 1, 1, 5 followed by its value string.
            variationLevel.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<VariationValuesByLevel> {
        override fun createFromParcel(parcel: Parcel): VariationValuesByLevel {
            val list: ArrayList<OtherLevel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(OtherLevel.CREATOR.createFromParcel(parcel))
                }
            }
            // This flag must be read before delegating, otherwise VariationLevel.CREATOR would
            // take it as its own level flag.
            val level = if (parcel.readInt() != 0) VariationLevel.CREATOR.createFromParcel(parcel) else null
            return VariationValuesByLevel(list, level)
        }

        override fun newArray(size: Int): Array<VariationValuesByLevel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationValuesByLevel> = Creator()
    }
}
