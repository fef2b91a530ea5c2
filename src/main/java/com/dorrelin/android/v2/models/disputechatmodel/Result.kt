/*
 * Holds one dispute conversation, including its chat messages, that a Moshi-generated adapter
 * decodes from JSON, and lets it be written to an Android Parcel. writeToParcel and
 * Creator.createFromParcel share a strict field order, and the nullable numbers and the message
 * list are each prefixed by a presence flag. Messages are written inline through
 * Message.writeToParcel and read back through Message.CREATOR, so the parcel formats of the two
 * classes must stay in step.
 */
package com.dorrelin.android.v2.models.disputechatmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "dispute_date")
    val disputeDate: String? = null,
    @Json(name = "dispute_id")
    val disputeId: Int? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "item_id")
    val itemId: Int? = null,
    @Json(name = "last_read")
    val lastRead: String? = null,
    @Json(name = "last_replied")
    val lastReplied: String? = null,
    @Json(name = "messages")
    val messages: List<Message>? = null,
    @Json(name = "price")
    val price: Double? = null,
    @Json(name = "shop_id")
    val shopId: String? = null,
    @Json(name = "shop_image")
    val shopImage: String? = null,
    @Json(name = "shop_name")
    val shopName: String? = null,
    @Json(name = "status")
    val status: String? = null
) : Parcelable {

    /**
     * Any change to this order must be mirrored argument by argument in createFromParcel, because
     * values are matched only by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(disputeDate)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (disputeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disputeId)
        }
        parcel.writeString(image)
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemId)
        }
        parcel.writeString(lastRead)
        parcel.writeString(lastReplied)
        // The layout is flag, count, then each message's fields back to back; for example, two
        // messages give 1, 2, message A, message B, while an empty list gives 1, 0 and reads back
        // as an empty list rather than null.
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            messages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // price follows its Int flag as a double, so the reader must use readDouble for this slot.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(shopId)
        parcel.writeString(shopImage)
        parcel.writeString(shopName)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                    ArrayList<Message>(size).apply {
                        // size comes from the parcel, so the loop reads exactly that many
                        // consecutive Message records and leaves the read position at the price
                        // flag.
                        repeat(size) {
                            add(Message.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Result.Creator()
    }
}
