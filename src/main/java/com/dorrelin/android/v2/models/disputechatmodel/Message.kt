/*
 * Holds one chat message that a Moshi-generated adapter decodes from snake_case JSON keys, and
 * lets it be written to an Android Parcel. writeToParcel and Creator.createFromParcel must agree
 * on field order: strings are written as they are, and each nullable Int is written as a flag,
 * followed by the value only when it is present.
 */
package com.dorrelin.android.v2.models.disputechatmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(

    @Json(name = "attachment")
    val attachment: String? = null,
    @Json(name = "chat_date")
    val chatDate: Int? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "user_image")
    val userImage: String? = null,
    @Json(name = "user_name")
    val userName: String? = null,
    @Json(name = "x_chat_date")
    val xChatDate: String? = null
) : Parcelable {

    /**
     * A Parcel carries no field names, so this order is the format itself; reordering a write
     * without changing createFromParcel the same way shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachment)
        // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
        if (chatDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatDate)
        }
        parcel.writeString(fullName)
        parcel.writeString(message)
        parcel.writeString(type)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(xChatDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Arguments are read by position in writeToParcel's order; any non-zero flag triggers
            // a second readInt, so a null written as 0 reads back as null without consuming
            // another value.
            return Message(
                parcel.readString(),
                parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Message.Creator()
    }
}
