/*
 * Holds one buy-back grade with English and Arabic titles, English and Arabic condition lists and
 * a nested Pivot, decoded by Moshi and copied through an Android Parcel. writeToParcel and
 * createFromParcel must walk the fields in the same order: both condition lists, the flagged id,
 * both titles, then the flagged Pivot.
 */
package com.dorrelin.android.v2.models.buybackmodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackDevicesGrade(
    @Json(name = "grade_condtions")
    val gradesFeatures: List<String>? = null,

    @Json(name = "grade_condtions_ar")
    val gradesFeaturesAr: List<String>? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "grade_title")
    val name: String? = null,

    @Json(name = "grade_title_ar")
    val nameAr: String? = null,

    @Json(name = "pivot")
    val pivot: Pivot? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BuyBackDevicesGrade> {
        override fun createFromParcel(parcel: Parcel): BuyBackDevicesGrade {
            // The string lists and titles carry their own null marker, so only id and pivot need a
            // 1 or 0 flag, which is read before their data.
            return BuyBackDevicesGrade(
                gradesFeatures = parcel.createStringArrayList(),
                gradesFeaturesAr = parcel.createStringArrayList(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                nameAr = parcel.readString(),
                pivot = if (parcel.readInt() == 0) null else parcelableCreator<Pivot>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BuyBackDevicesGrade?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.gradesFeatures)
        dest.writeStringList(this.gradesFeaturesAr)


        if (this.id != null) {
            dest.writeInt(1)
            dest.writeInt(id!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.name)
        dest.writeString(this.nameAr)

        // Pivot writes its own fields right after the flag, and the reader hands the parcel to
        // Pivot's creator at that point, so Pivot's own write and read order must match too.
        if (this.pivot != null) {
            dest.writeInt(1)
            pivot!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

    }


}
