/*
 * Holds the decoded list of buy-back brands plus status, message and code, with a Moshi-generated
 * adapter mapping each key. The class implements Parcelable by hand. Each nullable non-string
 * field is written as an int presence flag before its value. The constructor must read fields in
 * exactly the order writeToParcel writes them: brand list, status, message, then code.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.buybackmodel.BuyBackBrand
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackBrandsResponse(

	@Json(name = "data")
	val brand : MutableList<BuyBackBrand>? = null,

	@Json(name = "status")
	val status: String? = null,

	@Json(name = "message")
	val message: String? = null,

	@Json(name = "code")
	val code: Int? = null
) : Parcelable {
	/**
	 * For example, flag 1 and size 2 read two BuyBackBrand entries in sequence. For code, a zero
	 * flag yields null and no further int is read.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { BuyBackBrand.CREATOR.createFromParcel(parcel) },
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() != 0) parcel.readInt() else null) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are prefixed with a presence flag
		if (brand == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes before the items so the constructor knows how many brands to read.
			parcel.writeInt(brand.size)
			for (item in brand) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(status)
		parcel.writeString(message)
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BuyBackBrandsResponse> {
		override fun createFromParcel(parcel: Parcel): BuyBackBrandsResponse {
			return BuyBackBrandsResponse(parcel)
		}

		override fun newArray(size: Int): Array<BuyBackBrandsResponse?> {
			return arrayOfNulls(size)
		}
	}
}
