/*
 * Carries a decoded reply confirming a buyback order, with string code, message and status plus
 * one nested confirmation item, and passes it between Android components as a Parcel. Values
 * travel as code, item flag, item, message, status, and CREATOR reads them back in that order.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.buybackmodel.BBOrderConfirmationItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackOrderConfirmationResponse(
    @Json(name = "code")
    val code: String? = null,

    @Json(name = "item")
    val item: BBOrderConfirmationItem? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "status")
    val status: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackOrderConfirmationResponse> =
            object : Parcelable.Creator<BuyBackOrderConfirmationResponse> {
                override fun createFromParcel(source: Parcel): BuyBackOrderConfirmationResponse =
                    BuyBackOrderConfirmationResponse(
                        code = source.readString(),
                        item = if (source.readInt() == 0) null else BBOrderConfirmationItem.CREATOR.createFromParcel(
                            source
                        ),
                        message = source.readString(),
                        status = source.readString()
                    )

                override fun newArray(size: Int): Array<BuyBackOrderConfirmationResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The item is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        if (item == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The ?. never skips here, as this branch runs only with item non-null.
            item?.writeToParcel(dest, flags)
        }
        dest.writeString(message)
        dest.writeString(status)
    }
}
