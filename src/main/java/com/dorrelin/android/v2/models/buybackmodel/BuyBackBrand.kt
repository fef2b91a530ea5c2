/*
 * Holds one buyback brand that a Moshi-generated adapter decodes from JSON, mapping each
 * snake_case key onto a property, and lets the brand be passed between Android components as a
 * Parcelable. Every property is nullable with a null default, so a missing key leaves the property
 * null. writeToParcel and CREATOR.createFromParcel must handle the six fields in the same fixed
 * order: brandID, partnerID, categoryID, image, brandName, brandNameAR. Changing the order on only
 * one side shifts every later read.
 */
package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackBrand(
        @Json(name = "brand_id") val brandID: Int? = null,
        @Json(name = "partner_id") val partnerID: String? = null,
        @Json(name = "category_id") val categoryID: Int? = null,
        @Json(name = "image") val image: String? = null,
        @Json(name = "brand_name") val brandName: String? = null,
        @Json(name = "brand_name_ar") val brandNameAR: String? = null


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (brandID == null) {
            // A lone 0 flag stands for null, and the reader then reads no value after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandID)
        }
        // Parcel.writeString accepts null, so strings need no flag of their own.
        parcel.writeString(partnerID)
        if (categoryID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryID)
        }
        parcel.writeString(image)
        parcel.writeString(brandName)
        parcel.writeString(brandNameAR)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackBrand> = object : Parcelable.Creator<BuyBackBrand> {
            override fun createFromParcel(source: Parcel): BuyBackBrand {
                // The flag is read first. For example, 1 then 42 gives 42, while 0 gives null and
                // uses up only one int.
                val brand_id: Int? = if (source.readInt() == 0) null else source.readInt()
                val partner_id: String? = source.readString()
                val category_id: Int? = if (source.readInt() == 0) null else source.readInt()
                val image: String? = source.readString()
                val brand_name: String? = source.readString()
                val brand_name_ar: String? = source.readString()

                return BuyBackBrand(brandID = brand_id, partnerID = partner_id, categoryID = category_id, image = image, brandName = brand_name, brandNameAR = brand_name_ar)
            }

            override fun newArray(size: Int): Array<BuyBackBrand?> = arrayOfNulls(size)
        }
    }
}
