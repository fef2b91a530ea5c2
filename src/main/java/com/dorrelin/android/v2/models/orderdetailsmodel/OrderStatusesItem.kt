/*
 * Maps one order status entry from JSON through a Moshi-generated adapter and carries it between
 * Android components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them: createdAt, the isProcessed flag pair, then status. Changing only one
 * side shifts every later read.
 */
package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatusesItem(

	@Json(name="created_at")
	var createdAt: String? = null,

	@Json(name="is_processed")
	var isProcessed: Boolean? = null,

	@Json(name="status")
	var status: String? = null

): Parcelable {

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		// a presence flag precedes the nullable boolean value
		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readInt() != 0
		},
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdAt)

		if(isProcessed!= null) {
			parcel.writeInt(1)
			// A present value takes two ints. For example, false is written as 1 then 0, so the
			// reader can tell false apart from null.
			parcel.writeInt(if (isProcessed!!) 1 else 0)
		}
		else {
			parcel.writeInt(0)
		}

		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderStatusesItem> {
		override fun createFromParcel(parcel: Parcel): OrderStatusesItem {
			return OrderStatusesItem(parcel)
		}
		override fun newArray(size: Int): Array<OrderStatusesItem?> {
			return arrayOfNulls(size)
		}
	}
}
