/*
 * Holds one store review entry, read from JSON by a Moshi-generated adapter using the snake_case
 * keys, and passes between Android components as a Parcelable. The private Parcel constructor must
 * read fields in the same order that writeToParcel writes them. Each nullable Int is preceded by a
 * 0/1 presence flag, while strings are written directly.
 */
package com.dorrelin.android.v2.models.storereviews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "date")
    val date: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "store_id")
    val storeId: Int? = null,
    @Json(name = "store_image")
    val storeImage: String? = null,
    @Json(name = "store_name")
    val storeName: String? = null,
    @Json(name = "type")
    val type: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A flag of 0 gives null; otherwise the next int
     * is the value, e.g. date 5 arrives as 1, then 5.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so 0 alone marks null and 1 marks that a value follows.
        if(date==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(date)
        }
        parcel.writeString(message)
        if(storeId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        parcel.writeString(storeImage)
        parcel.writeString(storeName)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling; StoreReviewsResponse also
     * uses it to read each nested entry.
     */
    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
