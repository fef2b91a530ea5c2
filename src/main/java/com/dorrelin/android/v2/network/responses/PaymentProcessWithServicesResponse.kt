/*
 * Holds a payment-processing reply decoded by Moshi and makes it Parcelable by hand. writeToParcel
 * emits a presence flag, the nested result when there is one, then status and message. CREATOR
 * reads the flag and, on any non-zero value, rebuilds the result through the creator that
 * parcelableCreator finds for Result, then reads the two strings.
 */
package com.dorrelin.android.v2.network.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProcessWithServicesResponse (
    @Json(name = "result")
    val result : Result? = null,
    @Json(name = "status")
    val status : String? = null,
    @Json(name = "message")
    val message : String? = null
):Parcelable {
    /**
     * Returns 0, so the parcel is marked as carrying no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a missing result, 1 a result written right after
        val result = this.result
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested result is written inline with the same flags, so the reader must decode
            // it in place before reading status.
            result.writeToParcel(out, flags)
        }
        out.writeString(status)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProcessWithServicesResponse> =
            object : Parcelable.Creator<PaymentProcessWithServicesResponse> {
                override fun createFromParcel(parcel: Parcel): PaymentProcessWithServicesResponse {
                    return PaymentProcessWithServicesResponse(
                        if (parcel.readInt() == 0) null else parcelableCreator<Result>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PaymentProcessWithServicesResponse?> {
                    return arrayOfNulls(size)
                }

            }

    }
}
