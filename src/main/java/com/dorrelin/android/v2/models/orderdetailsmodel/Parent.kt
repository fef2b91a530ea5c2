/*
 * Holds an order's parent record (amounts, ids, locale and timestamps), decoded from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. Each nullable
 * number is written as an int presence flag, 1 when present and 0 when null, followed by the value
 * only when present. Strings go straight through writeString. The Parcel constructor must consume
 * values in the same field order and flag layout as writeToParcel, because Parcel reads are
 * positional.
 */
package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent(

	@Json(name="conversion_rate")
	val conversionRate: Double? = null,

	@Json(name="country")
	val country: String? = null,

	@Json(name="coupon_id")
	val couponId: String? = null,

	@Json(name="created_at")
	val createdAt: String? = null,

	@Json(name="credit_used")
	val creditUsed: Double? = null,

	@Json(name="discount_amount")
	val discountAmount: Double? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="language")
	val language: String? = null,

	@Json(name="payment_type")
	val paymentType: String? = null,

	@Json(name="services_total")
	val servicesTotal: Double? = null,

	@Json(name="shipment")
	val shipment: Double? = null,

	@Json(name="total_cost")
	val totalCost: Double? = null,

	@Json(name="updated_at")
	val updatedAt: String? = null,

	@Json(name="user_id")
	val userId: Int? = null
): Parcelable {
	constructor(parcel: Parcel) : this(
		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readDouble()
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readDouble()
		},

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readDouble()
		},

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readInt()
		},
		parcel.readString(),
		parcel.readString(),

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readDouble()
		},

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readDouble()
		},

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readDouble()
		},
		parcel.readString(),

		if(parcel.readInt() == 0) {
			null
		}
		else{
			parcel.readInt()
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

		// The write order mirrors the constructor's arguments: conversionRate, three strings,
		// creditUsed, discountAmount, id, two strings, servicesTotal, shipment, totalCost,
		// updatedAt, userId.
		if(conversionRate != null) {
			parcel.writeInt(1)
			// conversionRate is a val, so the null check smart-casts it to Double and no !! is
			// needed.
			parcel.writeDouble(conversionRate)
		}
		else {
			parcel.writeInt(0)
		}

		parcel.writeString(country)
		parcel.writeString(couponId)
		parcel.writeString(createdAt)

		if(creditUsed != null) {
			parcel.writeInt(1)
			parcel.writeDouble(creditUsed)
		}
		else {
			parcel.writeInt(0)
		}

		if(discountAmount != null) {
			parcel.writeInt(1)
			parcel.writeDouble(discountAmount)
		}
		else {
			parcel.writeInt(0)
		}

		if(id != null) {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		else {
			parcel.writeInt(0)
		}
		parcel.writeString(language)
		parcel.writeString(paymentType)

		if(servicesTotal != null) {
			parcel.writeInt(1)
			parcel.writeDouble(servicesTotal)
		}
		else {
			parcel.writeInt(0)
		}

		if(shipment != null) {
			parcel.writeInt(1)
			parcel.writeDouble(shipment)
		}
		else {
			parcel.writeInt(0)
		}


		if(totalCost != null) {
			parcel.writeInt(1)
			parcel.writeDouble(totalCost)
		}
		else {
			parcel.writeInt(0)
		}

		parcel.writeString(updatedAt)


		if(userId != null) {
			parcel.writeInt(1)
			parcel.writeInt(userId)
		}
		else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Parent> {
		override fun createFromParcel(parcel: Parcel): Parent {
			return Parent(parcel)
		}

		override fun newArray(size: Int): Array<Parent?> {
			return arrayOfNulls(size)
		}
	}
}
