/*
 * Carries one item's summary fields between screens, either as JSON through the Moshi-generated
 * adapter or inside an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together or every later field is read from the
 * wrong bytes. Only constructor properties travel, so variations must be set after creation and
 * arrives as null on the receiving side.
 */
package com.dorrelin.android.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting

@JsonClass(generateAdapter = true)
data class ItemDetailPassingData(
    @Json(name = "item_title") val item_title: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "mainprice") val mainprice: Double? = null,
    @Json(name = "market_price") val market_price: Double? = null,
    @Json(name = "discount_percentage") val discount_percentage: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "grade") val grade: String? = null,
    @Json(name = "grade_color") val grade_color: String? = null,
    @Json(name = "shipping_time") val shipping_time: String? = null,
    @Json(name = "liked") val liked: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "position") val position: String? = null,
    @Json(name = "queryID") val queryID: String? = null
) : Parcelable {
    /** The variations handed over with the item; written neither to JSON nor to the Parcel. */
    @Transient var variations: MutableList<VariationSetting>? = null

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Example: a null mainprice writes only 0, while 12.5 writes 1 and then 12.5; the reading
     * constructor reads the flag first and reads the double only when the flag is nonzero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_title)
        parcel.writeString(currency)
        if (mainprice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mainprice)
        }
        if (market_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(market_price)
        }
        parcel.writeString(discount_percentage)
        // quantity uses the same flag, and the reader's != 0 test matches the 0 or 1 written here.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(grade)
        parcel.writeString(grade_color)
        parcel.writeString(shipping_time)
        parcel.writeString(liked)
        parcel.writeString(image)
        parcel.writeString(position)
        parcel.writeString(queryID)
    }

    /**
     * Zero tells Android that the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ItemDetailPassingData> {
        override fun createFromParcel(parcel: Parcel): ItemDetailPassingData {
            return ItemDetailPassingData(parcel)
        }

        /**
         * The slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<ItemDetailPassingData?> {
            return arrayOfNulls(size)
        }
    }


}
