/*
 * Holds one service offered with an item. A Moshi generated adapter fills it from JSON, and it
 * travels between Android components as a Parcelable. Every JSON field is nullable, so a missing
 * key becomes null. The transient isChecked flag is left out of JSON and starts false, but it is
 * written to and read from the parcel, so a selection survives parcelling.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(

    @Json(name = "currency") val currency: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") var id: Int? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "in_cart") val inCart: Boolean? = null,
    @Json(name = "in_cart_string") val inCartString: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "price_label") val priceLabel: String? = null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "service_id") val serviceId: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,

    @Transient
    var isChecked:Boolean=false

) : Parcelable {
    /**
     * Rebuilds a Service by reading values in the same order that writeToParcel writes them and
     * passing them to the constructor by position, so moving one field in either place shifts
     * every value after it.
     */
    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt()!=0,
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0

            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(description)
        // The 0 or 1 flag lets createFromParcel tell null apart from a real 0.
        if (id==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(image)
        if (inCart==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (inCart!!)1 else 0)
        }
        parcel.writeString(inCartString)
        if (price==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(priceLabel)
        if (productId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (serviceId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(serviceId)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(if (isChecked)1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }
}
