/*
 * Describes a payment widget block built from JSON by Moshi, with each key mapped to a nullable
 * mutable property. The class can also travel through an Android Parcel, using a hand-written
 * writer and reader. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. Strings go in directly. Each nullable Boolean or Int goes in as a presence flag
 * followed by its value.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter from these annotations, so the JSON key popup_title fills
 * popupTitle.
 */
@JsonClass(generateAdapter = true)
data class TamaraEmiBlock(
    @Json(name ="colorType")
    var colorType: String? = null,
    @Json(name = "currency")
    var currency: String? = null,
    @Json(name = "disableInstallment")
    var disableInstallment: Boolean? = null,
    @Json(name = "disablePaylater")
    var disablePaylater: Boolean? = null,
    @Json(name = "lang")
    var lang: String? = null,
    @Json(name = "link")
    var link: String? = null,
    @Json(name = "numberOfInstallments")
    var numberOfInstallments: Int? = null,
    @Json(name = "paymentType")
    var paymentType: String? = null,
    @Json(name = "price")
    var price: String? = null,
    @Json(name = "queryParams")
    var queryParams: String? = null,
    @Json(name = "showBorder")
    var showBorder: Boolean? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "widgetType")
    var widgetType: String? = null,
    @Json(name = "popup_title")
    var popupTitle: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TamaraEmiBlock> = Creator()
    }

    class Creator : Parcelable.Creator<TamaraEmiBlock> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in
         * only one of the two methods shifts every later read onto the wrong slot.
         */
        override fun createFromParcel(parcel: Parcel): TamaraEmiBlock {
            // Nullable values are preceded by a presence flag (0 = null)
            return TamaraEmiBlock(
                colorType = parcel.readString(),
                currency = parcel.readString(),
                disableInstallment = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                disablePaylater = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                lang = parcel.readString(),
                link = parcel.readString(),
                numberOfInstallments = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                paymentType = parcel.readString(),
                price = parcel.readString(),
                queryParams = parcel.readString(),
                showBorder = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                text = parcel.readString(),
                title = parcel.readString(),
                widgetType = parcel.readString(),
                popupTitle = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TamaraEmiBlock?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // No file descriptors in the parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorType)
        parcel.writeString(currency)
        // The boolean true is written as 1, 1 and false as 1, 0, while null is written as a single
        // 0. This keeps null distinct from false after a round trip.
        disableInstallment?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        disablePaylater?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(lang)
        parcel.writeString(link)
        // A count of 4 is written as 1, 4 and a count of 0 as 1, 0, while null is written as a
        // single 0.
        numberOfInstallments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(paymentType)
        parcel.writeString(price)
        parcel.writeString(queryParams)
        showBorder?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(widgetType)
        parcel.writeString(popupTitle)
    }

}
