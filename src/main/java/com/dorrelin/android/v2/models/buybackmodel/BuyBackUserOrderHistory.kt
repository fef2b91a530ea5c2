package com.dorrelin.android.v2.models.buybackmodel

import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult as PickupAddress
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps the snake_case JSON keys to these properties; each one defaults
 * to null, so a key missing from the response leaves its property null instead of failing the
 * parse.
 */
@JsonClass(generateAdapter = true)
data class BuyBackUserOrderHistory(
    @Json(name = "image") val image: String? = null,
    @Json(name = "device_name") val name: String? = null,
    @Json(name = "order_id") val orderNo: Int? = null,
    @Json(name = "order_price") val price: Double? = null,
    @Json(name = "order_date") val purchaseDate: String? = null,
    @Json(name = "purchase_time") val purchaseTime: String? = null,
    @Json(name = "order_status") val status: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "grade_title") val grade: String? = null,
    @Json(name = "pickup_address") val pickupAddress: PickupAddress? = null,
    @Json(name = "reason") var reason: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "area") val area: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "user_phone") val userPhone: String? = null
) : Parcelable
{
    // Returns 0 because no property holds a file descriptor.
    override fun describeContents() = 0

    // Fields are written in a fixed order that createFromParcel must read back one for one;
    // adding, removing or reordering a field on only one side shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null for strings itself, so string fields need no presence flag.
        parcel.writeString(image)
        parcel.writeString(name)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (orderNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, orderNo 42 is written as 1 then 42, while a null orderNo is written as
            // a single 0.
            parcel.writeInt(orderNo)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(purchaseDate)
        parcel.writeString(purchaseTime)
        parcel.writeString(status)
        parcel.writeString(currency)
        parcel.writeString(grade)
        if (pickupAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The address is written inline through its own writeToParcel, with no class name in
            // front, so the reader must call PickupAddress.CREATOR directly at this same position.
            pickupAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(reason)
        parcel.writeString(description)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(area)
        parcel.writeString(state)
        parcel.writeString(nickname)
        parcel.writeString(userPhone)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BuyBackUserOrderHistory> {
            override fun createFromParcel(parcel: Parcel): BuyBackUserOrderHistory {
                // Named arguments are evaluated in source order, so each flag readInt runs before
                // its value read, and these arguments follow the write order rather than the
                // constructor order; a flag of 0 skips the value read entirely.
                return BuyBackUserOrderHistory(
                    image = parcel.readString(),
                    name = parcel.readString(),
                    orderNo = if (parcel.readInt() == 0) null else parcel.readInt(),
                    price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    purchaseDate = parcel.readString(),
                    purchaseTime = parcel.readString(),
                    status = parcel.readString(),
                    currency = parcel.readString(),
                    grade = parcel.readString(),
                    pickupAddress = if (parcel.readInt() == 0) null else PickupAddress.CREATOR.createFromParcel(parcel),
                    reason = parcel.readString(),
                    description = parcel.readString(),
                    address1 = parcel.readString(),
                    address2 = parcel.readString(),
                    area = parcel.readString(),
                    state = parcel.readString(),
                    nickname = parcel.readString(),
                    userPhone = parcel.readString(),
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<BuyBackUserOrderHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
