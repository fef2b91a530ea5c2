/*
 * Carries one optional subject, read from the "subject" JSON key through a generated Moshi adapter
 * and parcelled as a single nullable string.
 */
package com.dorrelin.android.v2.models.viewsellermessgesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewSellerMessageOptions(
  @Json(name = "subject")
  val subject: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(subject)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ViewSellerMessageOptions> {
    override fun createFromParcel(parcel: Parcel): ViewSellerMessageOptions {
      // This reads back the one string written in writeToParcel, and a null subject comes back as
      // null.
      return ViewSellerMessageOptions(parcel.readString())
    }

    override fun newArray(size: Int): Array<ViewSellerMessageOptions?> {
      return arrayOfNulls(size)
    }
  }
}
