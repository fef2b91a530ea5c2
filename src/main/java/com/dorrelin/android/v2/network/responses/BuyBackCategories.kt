/*
 * Carries a decoded reply with a list of buyback categories, a status text and a numeric code, and
 * passes it between Android components as a Parcel. writeToParcel and CREATOR must keep the same
 * order: list flag, count, each category, status, code flag, code.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackCategories(

    @Json(name = "data")
    val category: List<BuyBackCategory>? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "code")
    val code: Int? = null
): Parcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BuyBackCategories> = object : Parcelable.Creator<BuyBackCategories> {
            override fun createFromParcel(source: Parcel): BuyBackCategories {
                return BuyBackCategories(
                    category = if (source.readInt() == 0) null else ArrayList<BuyBackCategory>().apply {
                        val n = source.readInt()
                        for (i in 0 until n) {
                            // Each category must read back exactly what its own writeToParcel
                            // wrote, or status and code are read from shifted positions.
                            add(BuyBackCategory.CREATOR.createFromParcel(source))
                        }
                    },
                    status = source.readString(),
                    code = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<BuyBackCategories?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category?.let {
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // Parcel strings record null themselves, so status needs no flag.
        dest.writeString(status)
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
    }
}
