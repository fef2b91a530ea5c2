/*
 * Holds a user's rating of an order and can travel both as a Moshi JSON body and as an Android
 * Parcelable. writeToParcel and createFromParcel must stay in step: the six fields are written and
 * read in the same order. The rating id list goes as a count, then a presence flag and an optional
 * value for each entry.
 */
package com.dorrelin.android.v2.models.reviewrating

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrderRatingRequest (
    @Json(name = "type")
    var type : String?,
    @Json(name = "user_id")
    var userId : String?,
    @Json(name = "order_id")
    var orderId : String?,
    @Json(name = "feedback_id")
    var ratingId : List<Int?>,
    @Json(name = "overall_experience")
    var overallExperience : String?,
    @Json(name = "other_comment")
    var otherComment : String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<UserOrderRatingRequest> {
        override fun createFromParcel(parcel: Parcel): UserOrderRatingRequest {
            return UserOrderRatingRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<Int?>().apply {
                    // Each entry's flag is read before its value. For example, [5, null] is
                    // written as 2, 1, 5, 0 and read back as [5, null]. Any change to the field
                    // order in writeToParcel shifts every later field read here.
                    repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else parcel.readInt()) }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserOrderRatingRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(userId)
        parcel.writeString(orderId)
        // The count goes first so that createFromParcel knows how many flag/value groups to read.
        // An empty list writes only 0.
        parcel.writeInt(ratingId.size)
        // A null entry is written as a single 0; a present one as 1 followed by its value
        ratingId.map {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(overallExperience)
        parcel.writeString(otherComment)
    }

}
