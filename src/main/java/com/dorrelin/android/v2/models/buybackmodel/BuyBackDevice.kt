/*
 * Holds one buyback device decoded from JSON, including nested lists of grades and prices, and
 * carries it across Android components as a Parcelable. Here categoryId and brandID are strings,
 * while the brand and category models store them as Ints. writeToParcel writes the single fields
 * first, then writes each list as a presence flag, a count and each element's own parcel data.
 * createFromParcel reads everything in the same order and rebuilds the elements through
 * BuyBackDevicesGrade.CREATOR and BuyBackDevicePrices.CREATOR, so each element class must also
 * read exactly what it writes.
 */
package com.dorrelin.android.v2.models.buybackmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackDevice(
        @Json(name = "category_id") val categoryId: String? = null,
        @Json(name = "brand_id") val brandID: String? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "image") val image: String? = null,
        @Json(name = "device_name") val name: String? = null,
        @Json(name = "grades") val buybackGrades: List<BuyBackDevicesGrade>? = null,
        @Json(name = "prices") val prices: List<BuyBackDevicePrices>? = null,

        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(brandID)
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after the round trip.
        if (buybackGrades == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buybackGrades.size)
            for (grade in buybackGrades) {
                // Each element writes its own fields inline with no marker between elements, so
                // the reader relies on the count to know how many to rebuild.
                grade.writeToParcel(parcel, flags)
            }
        }
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            for (price in prices) {
                price.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackDevice> = object : Parcelable.Creator<BuyBackDevice> {
            override fun createFromParcel(source: Parcel): BuyBackDevice {
                val category_id: String? = source.readString()
                val brand_id: String? = source.readString()
                val id: Int? = if (source.readInt() == 0) null else source.readInt()
                // The locals category_image and category_name hold the device's image and name;
                // they sit in the positions where writeToParcel wrote image and name.
                val category_image: String? = source.readString()
                val category_name: String? = source.readString()
                // The flag is read first, then the count. For example, 1, 2 followed by two grade
                // records gives a two-element list, and the count also presizes the ArrayList.
                val grades:ArrayList<BuyBackDevicesGrade>? = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<BuyBackDevicesGrade>(size)
                    repeat(size) { list.add(BuyBackDevicesGrade.CREATOR.createFromParcel(source)) }
                    list
                }
                val prices:ArrayList<BuyBackDevicePrices>? = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<BuyBackDevicePrices>(size)
                    repeat(size) { list.add(BuyBackDevicePrices.CREATOR.createFromParcel(source)) }
                    list
                }

                return BuyBackDevice(categoryId = category_id, brandID = brand_id, id = id, image = category_image, name = category_name, buybackGrades = grades, prices = prices)
            }

            override fun newArray(size: Int): Array<BuyBackDevice?> = arrayOfNulls(size)
        }
    }
}
