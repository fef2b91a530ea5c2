/*
 * Holds one push notification parsed from JSON by a Moshi-generated adapter, and lets it travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in lockstep, because a Parcel has no field names: values are written and read purely by
 * position, in constructor order. Each nullable Int goes in with a presence flag in front of it.
 * Adding, removing or reordering a property means changing the constructor, the write sequence and
 * the read sequence together.
 */
package com.dorrelin.android.v2.models.pushnotificationmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationsResult(

    @Json(name = "date")
    val date: Int? = null,

    @Json(name ="message")
    val message: String? = null,

    @Json(name = "store_id")
    val storeId: Int? = null,

    @Json(name = "store_image")
    val storeImage: String? = null,

    @Json(name = "store_name")
    val storeName: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "order_id")
    val orderID: Int? = null,

    @Json(name ="order_message")
    val orderMessage: String? = null,

    @Json(name = "user_id")
    val userID: Int? = null,

    @Json(name = "user_image")
    val userImage: String? = null,

    @Json(name ="user_name")
    val userName: String? = null

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null date writes only a 0, while date = 5 writes 1 and then 5, so the reader uses
            // the flag to know whether a value follows.
            if (date == null) writeInt(0) else{
                writeInt(1)
                writeInt(date)
            }
            // writeString accepts null and readString returns it, so strings need no presence
            // flag.
            writeString(message)
            if (storeId == null) writeInt(0) else{
                writeInt(1)
                writeInt(storeId)
            }
            writeString(storeImage)
            writeString(storeName)
            writeString(type)
            if (orderID == null) writeInt(0) else{
                writeInt(1)
                writeInt(orderID)
            }
            writeString(orderMessage)
            if (userID == null) writeInt(0) else{
                writeInt(1)
                writeInt(userID)
            }
            writeString(userImage)
            writeString(userName)
        }
    }

    /**
     * The constructor arguments are read positionally, so their order must match writeToParcel
     * exactly, or the values shift into the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<PushNotificationsResult> {
        override fun createFromParcel(parcel: Parcel): PushNotificationsResult {
            // Nullable ints are preceded by a presence flag (0 = null)
            return PushNotificationsResult(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationsResult?> {
            return arrayOfNulls(size)
        }
    }
}
