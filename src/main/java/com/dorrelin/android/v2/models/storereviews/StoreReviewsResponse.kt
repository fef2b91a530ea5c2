/*
 * Wraps the list of store review entries and a status string from a JSON response, and is
 * parcelable so it can be passed between Android components. The list is written as a presence
 * flag, a count, then each Result in turn. The constructor reads them back in that same order,
 * passing each entry to Result's creator.
 */
package com.dorrelin.android.v2.models.storereviews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class StoreReviewsResponse(
    @Json(name = "result")
    val result: List<Result>? = null,
    @Json(name = "status")
    val status: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else ArrayList<Result>().apply {
            val n = parcel.readInt()
            for (i in 0 until n){
                add(Result.createFromParcel(parcel))
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(result==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (item in result){
                // Each entry writes its fields inline, so status follows the last entry's fields.
                item.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreReviewsResponse> {
        override fun createFromParcel(parcel: Parcel): StoreReviewsResponse {
            return StoreReviewsResponse(parcel)
        }

        override fun newArray(size: Int): Array<StoreReviewsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
