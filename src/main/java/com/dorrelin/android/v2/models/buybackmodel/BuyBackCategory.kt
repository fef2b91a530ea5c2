/*
 * Holds one buyback category that a Moshi-generated adapter decodes from JSON, and carries it
 * across Android components as a Parcelable. The category has both a category_id key and a
 * separate id key, and each is a nullable Int. writeToParcel writes partnerID, categoryID, id,
 * image, name and nameAr in that order, and createFromParcel reads them back in the same order.
 * categoryID and id are neighbouring flagged ints, so swapping them on one side would quietly
 * exchange their values rather than fail.
 */
package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackCategory(
        @Json(name = "partner_id") val partnerID: String? = null,
        @Json(name = "category_id") val categoryID: Int? = null,
        @Json(name = "id") val id:Int?= null,
        @Json(name = "category_image") val image: String? = null,
        @Json(name = "category_name") val name: String? = null,
        @Json(name = "category_name_ar") val nameAr: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerID)
        // Nullable ints are written as a presence flag followed by the value
        if (categoryID == null) {
            // Only the 0 flag is written for null, so this field takes one int on the wire, or two
            // ints when a value is present.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryID)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(nameAr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackCategory> = object : Parcelable.Creator<BuyBackCategory> {
            override fun createFromParcel(source: Parcel): BuyBackCategory {
                val partner_id: String? = source.readString()
                val category_id: Int? = if (source.readInt() == 0) null else source.readInt()
                // This uses the same flag-then-value read as categoryID. For example, the ints 1,
                // 7, 0 give categoryID 7 and id null.
                val id:Int?= if (source.readInt() == 0) null else source.readInt()
                val category_image: String? = source.readString()
                val category_name: String? = source.readString()
                val category_name_ar: String? = source.readString()

                return BuyBackCategory(partnerID = partner_id, categoryID = category_id,id=id, image = category_image, name = category_name, nameAr = category_name_ar)
            }

            override fun newArray(size: Int): Array<BuyBackCategory?> = arrayOfNulls(size)
        }
    }
}
