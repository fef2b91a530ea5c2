package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRunningLate(
	@Json(name = "runningLateImage")
	var runningLateImage: String?,
	@Json(name = "runningLateMessage")
	var runningLateMessage: String?,
	@Json(name = "runningLateTitle")
	var runningLateTitle: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(runningLateImage)
		parcel.writeString(runningLateMessage)
		parcel.writeString(runningLateTitle)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderRunningLate> {
		override fun createFromParcel(parcel: Parcel): OrderRunningLate {
			// The reads follow the order writeToParcel used; swapping two of them would silently
			// exchange values, since all three are strings.
			return OrderRunningLate(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<OrderRunningLate?> {
			return arrayOfNulls(size)
		}
	}
}
