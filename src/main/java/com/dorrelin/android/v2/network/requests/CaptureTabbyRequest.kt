/*
 * Holds the fields of a payment capture request, serialized to JSON by a generated Moshi adapter
 * under the snake_case keys in each @Json annotation. The same object is also Parcelable, so it
 * can be passed between Android components. writeToParcel and CREATOR must handle the fields in
 * the same order. Every field is nullable, and saveCard needs an extra presence flag to survive a
 * parcel round trip.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureTabbyRequest(
    @Json(name = "order_ids") var orderIDs: String?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "parent_order_id") var parentOrderID: String?,
    @Json(name = "payment_id") var paymentID: String?,
    @Json(name = "tabby_request") var tabbyRequest: String?,
    @Json(name = "amount") var amount: String?,
    @Json(name = "status") var status: String?,
    @Json(name = "response_id") var responseID: String?,
    @Json(name = "status_message") var statusMessage: String?,
    @Json(name = "checkout_request") var checkOutRequest: String?,
    @Json(name = "token") var token: String?,
    @Json(name = "cko-session-id") var cko_session_id: String?,
    @Json(name = "coupon_code") var couponCode: String?,
    @Json(name = "save_cards") var saveCard: Boolean?,
    @Json(name = "sdk") var sdk: String? = null,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CaptureTabbyRequest> {
                // Reads in exactly the order writeToParcel writes: thirteen strings, then the
                // saveCard flag pair, then sdk. Reordering either side shifts every later value
                // into the wrong field.
                override fun createFromParcel(parcel: Parcel) = CaptureTabbyRequest(
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt().let {
                        // A flag of 0 means saveCard was null and no second int follows. Otherwise
                        // the next int decides the value, so the pair 1 then 0 gives false.
                        when (it == 0) {
                            true -> null
                            false -> parcel.readInt() != 0
                        }
                    }, parcel.readString())

                override fun newArray(size: Int): Array<CaptureTabbyRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderIDs)
        parcel.writeString(userID)
        parcel.writeString(parentOrderID)
        parcel.writeString(paymentID)
        parcel.writeString(tabbyRequest)
        parcel.writeString(amount)
        parcel.writeString(status)
        parcel.writeString(responseID)
        parcel.writeString(statusMessage)
        parcel.writeString(checkOutRequest)
        parcel.writeString(token)
        parcel.writeString(cko_session_id)
        parcel.writeString(couponCode)
        // A presence flag precedes the value; a null saveCard writes only the flag
        if (saveCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside this branch saveCard is non-null, so this writes 1 for true and 0 for false.
            parcel.writeInt(if (saveCard == true) 1 else 0)
        }
        // sdk goes last, after the flag pair, matching the final readString in createFromParcel.
        parcel.writeString(sdk)
    }
}
