/*
 * Carries the decoded JSON reply holding a buyback order history list, a notice flag, status, code
 * and message, and lets Android pass it between components through a Parcel. Moshi fills the
 * fields from the JSON keys. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order with the same markers, or every later read shifts onto the wrong bytes.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.buybackmodel.BuyBackUserOrderHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBackUserOrderHistoryResponse(
    @Json(name = "data")
    val orderHistoryList: List<BuyBackUserOrderHistory>? = null,
    @Json(name = "notice")
    val notice: Boolean? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<BuyBackUserOrderHistoryResponse> {
        /**
         * Reads fields in the order writeToParcel wrote them. Each nullable list, Boolean or Int
         * first reads a 0/1 presence flag, so a stored null list (flag 0) yields null without
         * reading a size.
         */
        override fun createFromParcel(parcel: Parcel): BuyBackUserOrderHistoryResponse =
            BuyBackUserOrderHistoryResponse(
                orderHistoryList = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    BuyBackUserOrderHistory.CREATOR.createFromParcel(
                        parcel
                    )
                },
                notice = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                status = parcel.readString(),
                code = parcel.takeIf { it.readInt() != 0 }?.readInt(),
                message = parcel.readString()
            )

        override fun newArray(size: Int): Array<BuyBackUserOrderHistoryResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BuyBackUserOrderHistoryResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 1 is followed by the element count and then each element's own parcel data,
        // which BuyBackUserOrderHistory.CREATOR must read back in the same layout.
        if (orderHistoryList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderHistoryList.size)
            orderHistoryList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (notice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int after its presence flag, so notice = false writes 1
            // then 0, while null writes only 0.
            parcel.writeInt(if (notice) 1 else 0)
        }
        parcel.writeString(status)
        if (code == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
    }
}
