package com.dorrelin.android.v2.models.orderdetailsmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedBackData(
    @Json(name = "overall_experience")
    var overallExperience: String? = null,
    @Json(name = "other_comment")
    var otherComment: String? = null,
    @Json(name = "choices")
    var choices: List<String>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(overallExperience)
        parcel.writeString(otherComment)
        // writeStringList records a null list as length -1, and createStringArrayList turns that
        // back into null, so a missing choices list stays null instead of becoming empty after
        // parceling.
        parcel.writeStringList(choices)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackData> {
        override fun createFromParcel(parcel: Parcel): FeedBackData {
            return FeedBackData(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FeedBackData?> {
            return arrayOfNulls(size)
        }
    }
}
