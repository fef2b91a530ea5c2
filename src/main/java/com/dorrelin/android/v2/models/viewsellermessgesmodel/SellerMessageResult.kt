/*
 * Wraps an optional Chat decoded by Moshi from the "chat" key and parcelled by hand. The parcel
 * holds one int flag, followed by the Chat's own fields only when the flag is 1.
 */
package com.dorrelin.android.v2.models.viewsellermessgesmodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerMessageResult(
  @Json(name = "chat")
  val chat: Chat? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Presence flag followed by the chat's own parcel data
    if (chat == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Chat writes straight into this same parcel, so its data sits right after the flag.
      chat.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SellerMessageResult> {
    override fun createFromParcel(parcel: Parcel): SellerMessageResult {
      // The Chat is read only when the flag is nonzero, which keeps the parcel position matched to
      // what writeToParcel wrote; parcelableCreator looks up Chat's CREATOR.
      return SellerMessageResult(
          if (parcel.readInt() == 0) null else parcelableCreator<Chat>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<SellerMessageResult?> {
      return arrayOfNulls(size)
    }
  }
}
