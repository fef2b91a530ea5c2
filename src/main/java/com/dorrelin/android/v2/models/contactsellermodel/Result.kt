/*
 * Holds a record of chat, item and shop fields that a Moshi-generated adapter decodes from JSON,
 * with every field nullable and defaulting to null. The class also implements Parcelable by hand
 * so Android can pass it through a Parcel. writeToParcel writes the fields in declaration order,
 * and the nested Creator rebuilds the object by reading them back in exactly that order. The two
 * sequences share nothing but the parcel's position, so they must stay in step.
 */
package com.dorrelin.android.v2.models.contactsellermodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "chat_date")
    val chatDate: Int? = null,
    @Json(name = "chat_id")
    val chatId: Int? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "item_id")
    val itemId: Int? = null,
    @Json(name = "item_title")
    val itemTitle: String? = null,
    @Json(name = "last_replied")
    val lastReplied: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "shop_id")
    val shopId: Int? = null,
    @Json(name = "shop_image")
    val shopImage: String? = null,
    @Json(name = "shop_name")
    val shopName: String? = null,
    @Json(name = "subject")
    val subject: String? = null
) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match createFromParcel exactly; for example, a null chatDate writes a single
        // 0, while 42 writes 1 and then 42.
        parcel.writeInt(if (chatDate == null) 0 else 1)
        chatDate?.let { parcel.writeInt(it) }
        parcel.writeInt(if (chatId == null) 0 else 1)
        chatId?.let { parcel.writeInt(it) }
        // Strings need no flag because Parcel.writeString accepts null and readString gives it
        // back.
        parcel.writeString(image)
        parcel.writeInt(if (itemId == null) 0 else 1)
        itemId?.let { parcel.writeInt(it) }
        parcel.writeString(itemTitle)
        parcel.writeInt(if (lastReplied == null) 0 else 1)
        lastReplied?.let { parcel.writeInt(it) }
        parcel.writeString(message)
        parcel.writeInt(if (shopId == null) 0 else 1)
        shopId?.let { parcel.writeInt(it) }
        parcel.writeString(shopImage)
        parcel.writeString(shopName)
        parcel.writeString(subject)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Result> {

        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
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
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }
}
