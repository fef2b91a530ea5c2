/*
 * Holds one optional subject from the "subject" JSON key, decoded by a generated Moshi adapter and
 * stored in a parcel as one nullable string.
 */
package com.dorrelin.android.v2.models.viewsellermessgesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewSellerMessageResult(
  @Json(name = "subject")
  val subject: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(subject)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ViewSellerMessageResult> {
    override fun createFromParcel(parcel: Parcel): ViewSellerMessageResult {
      // The only value in the parcel is the subject string, so a single read restores the whole
      // object, including a null subject.
      return ViewSellerMessageResult(parcel.readString())
    }

    override fun newArray(size: Int): Array<ViewSellerMessageResult?> {
      return arrayOfNulls(size)
    }
  }
}
