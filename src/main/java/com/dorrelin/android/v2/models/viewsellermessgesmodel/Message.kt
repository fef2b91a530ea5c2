/*
 * Holds one chat message decoded from JSON by a generated Moshi adapter, mapping snake_case keys
 * to nullable fields that stay null when a key is absent. writeToParcel and
 * CREATOR.createFromParcel form a pair, so the reader must consume values in exactly the order the
 * writer emits them.
 */
package com.dorrelin.android.v2.models.viewsellermessgesmodel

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
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable ints are written as a presence flag followed by the value
    if (chatDate == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(chatDate)
    }
    // A nullable string needs no presence flag here, because Parcel.writeString records null
    // itself.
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

  companion object CREATOR : Parcelable.Creator<Message> {
    override fun createFromParcel(parcel: Parcel): Message {
      // These arguments follow the order used in writeToParcel, and each int flag is read before
      // its value, so reordering any read would shift every later field.
      return Message(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<Message?> {
      return arrayOfNulls(size)
    }
  }
}
