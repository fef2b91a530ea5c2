/*
 * Describes the JSON body of an add-to-cart call, with Moshi mapping each property to its wire
 * key, and also makes it Parcelable. writeToParcel and the CREATOR companion form one hand-written
 * codec: every field is written, then read back, in the same fixed order, so the two sides must
 * change together.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartRequest(
    @Json(name = "size") var size: String?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "item_id") var itemID: Int?,
    @Json(name = "qty") var quantity: Int,
    @Json(name = "services") var services: List<Int?>?,
    @Json(name = "type") var type: String?,
    @Json(name = "guid") var guestID: String?,
    @Json(name = "position") val position: String? = null,
    @Json(name = "queryID") val queryID: String? = null,
    @Json(name = "item_from_wishlist") var itemFromWishList: Boolean? = null,
    @Json(name = "item_from_cart") var itemFromCart: Boolean? = null
): Parcelable {
    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size)
        out.writeString(userID)

        itemID?.let { nonNullItemID ->
            out.writeInt(1)

            out.writeInt(nonNullItemID)
        } ?: kotlin.run {
            out.writeInt(0)
        }

        out.writeInt(quantity)

        // The list goes out as a presence flag, then its length, then a flag plus value for each
        // element; listOf(3, null) becomes 1, 2, 1, 3, 0, while a null list is a single 0.
        services?.let { nonNullServices ->
            out.writeInt(1)

            out.writeInt(nonNullServices.size)

            for (service in nonNullServices) {
                if(service != null) {
                    out.writeInt(1)

                    out.writeInt(service)
                }else {
                    out.writeInt(0)
                }

            }
        } ?: kotlin.run {
            out.writeInt(0)
        }

        // Strings need no flag because writeString and readString carry null themselves.
        out.writeString(type)

        out.writeString(guestID)

        out.writeString(position)

        out.writeString(queryID)

        // Booleans become two ints: true is 1, 1; false is 1, 0; null is a lone 0.
        itemFromWishList?.let { nonNullItemFromWishList ->
            out.writeInt(1)

            out.writeInt(if(nonNullItemFromWishList) 1 else 0)
        } ?: kotlin.run {
            out.writeInt(0)
        }

        itemFromCart?.let { nonNullItemFromCart ->
            out.writeInt(1)

            out.writeInt(if(nonNullItemFromCart) 1 else 0)
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddToCartRequest> {
        override fun createFromParcel(parcel: Parcel): AddToCartRequest {
            // Argument order here follows the constructor and must match the write order above;
            // one mismatched read shifts every value after it.
            return AddToCartRequest(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else List(parcel.readInt()) {
                    if(parcel.readInt() == 0) null else parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddToCartRequest?> {
            return arrayOfNulls(size)
        }
    }
}
