/*
 * Models a single chat message (an Int date, text, sender id, image and name) that Moshi decodes
 * from snake_case JSON and that is parcelled alone or nested inside ChatWithSellerResult's message
 * list. Its writeToParcel and Parcel constructor must keep the same field order, because the outer
 * class reads nested messages one after another with no separators.
 */
package com.dorrelin.android.v2.models.chatwithsellermodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "chat_date")
    val chatDate: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "user_image")
    val userImage: String? = null,
    @Json(name = "user_name")
    val userName: String? = null
): Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For chatDate = null and userId = 7 this writes 0, message, 1, 7, userImage, userName; a new
     * field must go into this method and the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chatDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatDate)
        }
        parcel.writeString(message)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(userImage)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ChatWithSellerResult calls this CREATOR once per nested message.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
