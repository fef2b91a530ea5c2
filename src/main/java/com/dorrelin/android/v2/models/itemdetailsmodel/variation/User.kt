/*
 * Holds a user's id and username, which Moshi parses from JSON keys of the same names and which
 * travel between Android components as a Parcel.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") 
    var id: Int?,
    @Json(name = "username") 
    var username: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(username)
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Reads fields in the order writeToParcel wrote them: the flag, then id only when the flag
         * is nonzero, then username; any mismatch would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
