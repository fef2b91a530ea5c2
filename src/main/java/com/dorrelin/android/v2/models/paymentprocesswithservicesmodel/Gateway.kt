/*
 * Represents a payment gateway option that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. The two @Transient fields, a checked flag and an image Int, are
 * skipped by JSON but still travel through the parcel. A parcel carries no field names, so
 * writeToParcel and Creator.createFromParcel must keep the same field order and flag scheme.
 */
package com.dorrelin.android.v2.models.paymentprocesswithservicesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gateway(
	@Json(name = "id")
	var id: Int?,
	@Json(name = "name")
	var paymentMethodName: String?,
	@Json(name = "payment_type")
	var paymentMethodType: String?,
	@Json(name = "message")
	var paymentMethodComment: String?,
	@Json(name = "is_default")
	var paymentMethodiSDefault: Boolean?,
	@Json(name = "availability")
	var paymentMethodAvailability: String?,
	@Transient
	var paymentMethodIsChecked: Boolean? = null,
	@Transient
	var paymentMethodImage: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A nullable Int is written as a presence flag followed by the value only when present: id
		// 7 writes 1 then 7, and a null id writes just 0.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id!!)
		}
		// writeString accepts null and readString returns it, so strings need no flag.
		parcel.writeString(paymentMethodName)
		parcel.writeString(paymentMethodType)
		parcel.writeString(paymentMethodComment)
		if (paymentMethodiSDefault == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean follows its flag as 1 or 0, so false writes 1,0 and null writes 0.
			parcel.writeInt(if (paymentMethodiSDefault!!) 1 else 0)
		}
		parcel.writeString(paymentMethodAvailability)
		if (paymentMethodIsChecked == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (paymentMethodIsChecked!!) 1 else 0)
		}
		if (paymentMethodImage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(paymentMethodImage!!)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Gateway> {
		// Each nullable value is preceded by a presence flag (0 = null)
		override fun createFromParcel(parcel: Parcel): Gateway {
			return Gateway(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Gateway?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Gateway> = Creator()
	}
}
