/*
 * Holds a shipment's courier and tracking data, all as nullable strings, decoded from JSON by a
 * Moshi-generated adapter and copied through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the six fields in the same order, so a change to one needs the
 * same change in the other.
 */
package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingDetails(
    @Json(name = "courier_name")
    val courierName: String? = null,
    @Json(name = "courier_service")
    val courierService: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "shipping_date")
    val shippingDate: String? = null,
    @Json(name = "tracking_id")
    val trackingId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courierName)
        parcel.writeString(courierService)
        parcel.writeString(id)
        parcel.writeString(notes)
        parcel.writeString(shippingDate)
        parcel.writeString(trackingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrackingDetails> {
        override fun createFromParcel(parcel: Parcel): TrackingDetails {
            // Each readString returns the next string in write order, so a null written for notes
            // comes back as null in the fourth argument.
            return TrackingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TrackingDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingDetails> = Creator()
    }
}
