/*
 * Holds one affiliate offer record that Moshi decodes from JSON through a generated adapter,
 * matching the snake_case keys given in @Json. Every field is nullable and defaults to null, so
 * absent keys still decode. The class also implements Parcelable so it can travel in Android
 * Bundles or Intents. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonAffiliateItemResponse (

	@Json(name="affiliate_description") val affiliateDescription : String? = null,
	@Json(name="affiliate_icon") val affiliateIcon : String? = null,
	@Json(name="affiliate_title") val affiliateTitle : String? = null,
	@Json(name="discount_amount") val discountAmount : Int? = null,
	@Json(name="discount_display_amount") val discountDisplayAmount : String? = null,
	@Json(name="discount_percentage") val discountPercentage : Int? = null,
	@Json(name="id") val id : Int? = null,
	@Json(name="offer_asin") val offerAsin : String? = null,
	@Json(name="offer_currency") val offerCurrency : String? = null,
	@Json(name="offer_display_price") val offerDisplayPrice : String? = null,
	@Json(name="offer_price") val offerPrice : Double? = null,
	@Json(name="offer_title") val offerTitle : String? = null,
	@Json(name="offer_url") val offerUrl : String? = null,
	@Json(name="status") val status : String? = null,
	@Json(name="updated_at") val updatedAt : String? = null,
	@Json(name="variation_code") val variationCode : Long? = null
):Parcelable {
	companion object{
		@JvmField
		val CREATOR: Parcelable.Creator<AmazonAffiliateItemResponse> = Creator()
	}

	class Creator : Parcelable.Creator<AmazonAffiliateItemResponse> {
		// Nullable numbers are read behind a presence flag written by writeToParcel
		override fun createFromParcel(source: Parcel): AmazonAffiliateItemResponse = AmazonAffiliateItemResponse(
			source.readString(),
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) null else source.readInt(),
			source.readString(),
			if (source.readInt() == 0) null else source.readInt(),
			if (source.readInt() == 0) null else source.readInt(),
			source.readString(),
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) null else source.readDouble(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) null else source.readLong()
		)

		/**
		 * The framework fills the null slots itself.
		 */
		override fun newArray(size: Int): Array<AmazonAffiliateItemResponse?> = arrayOfNulls(size)
	}

	/**
	 * No field holds a file descriptor, so no content flags are reported.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order here must match the argument order in createFromParcel exactly. Reordering
	 * or adding a field on only one side shifts every later read.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(affiliateDescription)
		writeString(affiliateIcon)
		writeString(affiliateTitle)
		// For example, discountAmount = 15 writes the ints 1 and 15, while null writes a single 0
		// and no value.
		when (discountAmount) {
			null -> writeInt(0)
			else -> {
				writeInt(1)
				writeInt(discountAmount)
			}
		}
		writeString(discountDisplayAmount)
		when (discountPercentage) {
			null -> writeInt(0)
			else -> {
				writeInt(1)
				writeInt(discountPercentage)
			}
		}
		when (id) {
			null -> writeInt(0)
			else -> {
				writeInt(1)
				writeInt(id)
			}
		}
		writeString(offerAsin)
		writeString(offerCurrency)
		writeString(offerDisplayPrice)
		// The flag is an int but the value is a double, so the reader must call readDouble after
		// the flag.
		when (offerPrice) {
			null -> writeInt(0)
			else -> {
				writeInt(1)
				writeDouble(offerPrice)
			}
		}
		writeString(offerTitle)
		writeString(offerUrl)
		writeString(status)
		writeString(updatedAt)
		when (variationCode) {
			null -> writeInt(0)
			else -> {
				writeInt(1)
				writeLong(variationCode)
			}
		}
	}
}
