/*
 * Holds one payment token entry that a Moshi-generated adapter builds from JSON and that can be
 * passed between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * handle the four strings in the same order.
 */
package com.dorrelin.android.v2.models.paymenttokensmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentToken(
    @Json(name = "gateway")
    val gateway: String?,
    @Json(name = "response_data")
    val responseData: String?,
    @Json(name = "token_name")
    val tokenName: String?,
    @Json(name = "card_number")
    val cardNumber: String?
):Parcelable{
    /**
     * Reads gateway, responseData, tokenName and cardNumber back in the order writeToParcel wrote
     * them, and a null string comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gateway)
        parcel.writeString(responseData)
        parcel.writeString(tokenName)
        parcel.writeString(cardNumber)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PaymentToken> {
        /**
         * PaymentTokensResponseItem calls this directly for each nested token, with no null flag
         * in front of the token.
         */
        override fun createFromParcel(parcel: Parcel): PaymentToken {
            return PaymentToken(parcel)
        }
        override fun newArray(size: Int): Array<PaymentToken?> {
            return arrayOfNulls(size)
        }
    }
}
