/*
 * Holds the text fields of one affiliate offer, filled from JSON by Moshi and also Parcelable so
 * it can travel through a Parcel. Every field is a nullable string, and parcelling depends on the
 * write order in writeToParcel matching the read order in createFromParcel.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; a JSON key that is absent leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class AmazonAffiliate(
    @Json (name = "affiliate_title")
    var affiliateTitle: String? = null,

    @Json (name = "offer_asin")
    var offerAsin: String? = null,

    @Json (name = "affiliate_icon")
    var affiliateIcon: String? = null,

    @Json (name = "affiliate_description")
    var affiliateDescription: String? = null,

    @Json (name = "offer_title")
    var offerTitle: String? = null,

    @Json (name = "offer_url")
    var offerUrl: String? = null,

    @Json (name = "offer_display_price")
    var offerDisplayPrice: String? = null,

    @Json (name = "discount_display_amount")
    var discountDisplayAmount: String? = null

    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmazonAffiliate> = object : Parcelable.Creator<AmazonAffiliate> {
            override fun createFromParcel(source: Parcel): AmazonAffiliate {
                // The reads are positional and fill the constructor parameters in declaration
                // order, so adding or reordering a field means changing both this list and
                // writeToParcel.
                return AmazonAffiliate(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<AmazonAffiliate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * writeString accepts null, so null fields come back as null when read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(affiliateTitle)
        writeString(offerAsin)
        writeString(affiliateIcon)
        writeString(affiliateDescription)
        writeString(offerTitle)
        writeString(offerUrl)
        writeString(offerDisplayPrice)
        writeString(discountDisplayAmount)
    }
}
