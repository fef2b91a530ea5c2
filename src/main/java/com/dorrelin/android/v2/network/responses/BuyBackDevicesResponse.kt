/*
 * Carries a decoded reply with a list of buyback devices plus status, message and numeric code,
 * and passes it between Android components as a Parcel. Values travel in this order: list flag,
 * count, each device, status, message, code flag, code. CREATOR reads them in the same order, so
 * both sides must change together.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackDevicesResponse(
    @Json(name = "data")
    val devices: List<BuyBackDevice>? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "code")
    val code: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackDevicesResponse> =
            object : Parcelable.Creator<BuyBackDevicesResponse> {
                override fun createFromParcel(source: Parcel): BuyBackDevicesResponse =
                    BuyBackDevicesResponse(
                        devices = if (source.readInt() == 0) null else ArrayList<BuyBackDevice>().apply {
                            val n = source.readInt()
                            for (i in 0 until n) {
                                // Each device must consume exactly the bytes its writeToParcel
                                // wrote, or the strings after it are read from shifted positions.
                                add(BuyBackDevice.CREATOR.createFromParcel(source))
                            }
                        },
                        status = source.readString(),
                        message = source.readString(),
                        code = if (source.readInt() == 0) null else source.readInt()
                    )

                override fun newArray(size: Int): Array<BuyBackDevicesResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (devices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            devices?.let {
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // Strings carry their own null marker, so status and message need no flag.
        dest.writeString(status)
        dest.writeString(message)
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
    }
}
