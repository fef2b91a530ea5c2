/*
 * Holds three nullable lists, which Moshi fills from the JSON keys BAD, NEUTRAL and GOOD, and
 * writes them to an Android Parcel and reads them back by hand. writeToParcel writes the lists in
 * a fixed order. Each list is a presence flag, a size, and then a per-element flag followed by
 * that element's own data. createFromParcel must read every value back in exactly that order, or
 * all later reads shift.
 */
package com.dorrelin.android.v2.models.reviewrating

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "BAD")
    var badList: List<BAD?>?,
    @Json(name = "NEUTRAL")
    var neutralList: List<NEUTRAL?>?,
    @Json(name = "GOOD")
    var goodList: List<GOOD?>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list is written as 1 if present, or just 0 if null, then its size, then for each
        // element 1 plus its data, or 0 for a null entry. For example, listOf(x, null) writes 1,
        // 2, 1, x's data, 0.
        badList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (e in it) {
                    if (e == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // The element writes its own data inline with no class name, so the reader
                        // must call the element type's creator directly.
                        e.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        // Same layout as badList. The order BAD, NEUTRAL, GOOD must match the argument order in
        // createFromParcel.
        neutralList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (e in it) {
                    if (e == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        e.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        goodList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (e in it) {
                    if (e == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        e.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reader paired with writeToParcel, named CREATOR as Android Parcelable classes require.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Kotlin evaluates constructor arguments left to right, so the three list blocks read
            // the parcel in the same order the writer wrote them.
            return Data(
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The size is read only after a nonzero presence flag. MutableList runs its
                    // init block once per index, in order, so each element's flag and data are
                    // read in sequence, and a 0 flag gives a null entry.
                    MutableList(parcel.readInt()) {
                        parcel.readInt()
                            .takeIf { it != 0 }
                            ?.let { _ -> parcelableCreator<BAD>().createFromParcel(parcel) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        parcel.readInt().takeIf { it != 0 }
                            ?.let { _ -> parcelableCreator<NEUTRAL>().createFromParcel(parcel) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        parcel.readInt().takeIf { it != 0 }
                            ?.let { _ -> parcelableCreator<GOOD>().createFromParcel(parcel) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
