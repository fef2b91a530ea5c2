/*
 * Holds a state's id and name, filled from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must use the same field
 * order: the presence flag, then the id if present, then the name.
 */
package com.dorrelin.android.v2.models.statesmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "state_name") val stateName: String? = null)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id: 0 for null, otherwise 1 followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(stateName)
    }

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            // Reads the flag first. A 0 gives a null id without reading another int, which matches
            // what the writer put in the parcel.
            return State(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }

}
