/*
 * Models one saved card entry in a payment tokens response, built from JSON by a Moshi-generated
 * adapter and carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor are a matched pair that handle every field in declaration order, so a field added or
 * moved must change in both.
 */
package com.dorrelin.android.v2.models.paymenttokensmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTokensResponseItem(
    @Json(name = "card_holder_name")
    val cardHolderName: String?,
    @Json(name = "card_number")
    val cardNumber: String?,
    @Json(name = "card_type")
    val cardType: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "expiry")
    val expiry: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "language")
    val language: String?,
    @Json(name = "merchant_reference")
    val merchantReference: String?,
    @Json(name = "token_name")
    val tokenName: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Json(name = "user_email")
    val userEmail: String?,
    @Json(name = "tokens")
    val tokensData: List<PaymentToken>?,
    @Transient var isChecked: Boolean = false
):Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentToken.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )
    /**
     * The strings go straight to writeString because it encodes null itself, and only the Int and
     * the list need explicit flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardHolderName)
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeString(createdAt)
        parcel.writeString(expiry)
        // For example, an id of 42 is written as 1 then 42, while a null id is a lone 0, so the
        // reader takes one or two ints.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(language)
        parcel.writeString(merchantReference)
        parcel.writeString(tokenName)
        parcel.writeString(updatedAt)
        parcel.writeString(userEmail)
        // A list of two tokens is written as 1, 2 and then each token's four strings. An empty
        // list is written as 1, 0 and is read back as an empty list, not null.
        if (tokensData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tokensData.size)
            for (token in tokensData) {
                token.writeToParcel(parcel, flags)
            }
        }
        // @Transient keeps isChecked out of Moshi's JSON, so it starts false after parsing, but it
        // still travels through the parcel as 1 or 0.
        parcel.writeInt(if (isChecked) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PaymentTokensResponseItem> {
        override fun createFromParcel(parcel: Parcel): PaymentTokensResponseItem {
            return PaymentTokensResponseItem(parcel)
        }
        override fun newArray(size: Int): Array<PaymentTokensResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
