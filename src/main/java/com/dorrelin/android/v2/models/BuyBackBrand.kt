/*
 * Holds a buy-back brand entry that Moshi decodes from JSON and that writes itself into an Android
 * Parcel by hand, in a fixed field order that CREATOR reads back.
 */
package com.dorrelin.android.v2.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackBrand(

		@Json(name = "id") val id : Int? = null,
		@Json(name = "image") val image : String? = null,
		@Json(name = "name") val name : String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 flag marks whether the nullable id follows
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(image)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BuyBackBrand> {
		override fun createFromParcel(parcel: Parcel): BuyBackBrand {
			// Reads in writeToParcel's order: a flag of 0 gives a null id, otherwise the next int
			// is the id, so 1 then 7 yields id 7.
			return BuyBackBrand(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<BuyBackBrand?> {
			return arrayOfNulls(size)
		}
	}

}
