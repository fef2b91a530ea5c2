/*
 * Models a chat about one shop item, with its item and shop details and a nullable list of
 * messages, decoded from snake_case JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order with the same presence flags, because a Parcel is read back strictly in sequence.
 * Nested messages are written as a count followed by each Message's own data and rebuilt through
 * Message.CREATOR.
 */
package com.dorrelin.android.v2.models.chatwithsellermodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatWithSellerResult(
    @Json(name = "chat_id")
    val chatId: Int? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "item_id")
    val itemId: Int? = null,
    @Json(name = "item_title")
    val itemTitle: String? = null,
    @Json(name = "messages")
    val messages: List<Message>? = null,
    @Json(name = "shop_id")
    val shopId: Int? = null,
    @Json(name = "shop_image")
    val shopImage: String? = null,
    @Json(name = "shop_name")
    val shopName: String? = null,
    @Json(name = "subject")
    val subject: String? = null
): Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Message.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Strings need no presence flag because writeString accepts null and readString returns it, so
     * only the nullable Ints and the list carry one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chatId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatId)
        }
        parcel.writeString(image)
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemId)
        }
        parcel.writeString(itemTitle)
        // A null list writes just 0, and an empty list writes 1 then 0, so the reader rebuilds it
        // as an empty list rather than null; two messages write 1, 2, then each message's fields
        // back to back.
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            // The reader calls Message.CREATOR directly instead of readParcelable, so no class
            // name is written and the element type must stay Message.
            messages.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }
        parcel.writeString(shopImage)
        parcel.writeString(shopName)
        parcel.writeString(subject)
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the written fields holds a file descriptor.
        return 0
    }

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field that Android looks
     * up when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<ChatWithSellerResult> {
        override fun createFromParcel(parcel: Parcel): ChatWithSellerResult {
            return ChatWithSellerResult(parcel)
        }

        override fun newArray(size: Int): Array<ChatWithSellerResult?> {
            return arrayOfNulls(size)
        }
    }
}
